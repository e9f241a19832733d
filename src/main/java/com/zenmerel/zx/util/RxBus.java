/*
 * Process-wide event bus: post pushes any object into one shared processor, and toObservable
 * returns a stream of only the events of a given type.
 */
package com.zenmerel.zx.util;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    private final FlowableProcessor<Object> processor;

    private RxBus() {
        // Serialized, so posts from several threads are delivered to subscribers one at a time.
        processor = PublishProcessor.create().toSerialized();
    }

    /**
     * The holder class loads on the first getInstance call, so the bus is created lazily, and
     * class loading makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static RxBus instance = new RxBus();
    }

    public static RxBus getInstance() {
        return SingletonHolder.instance;
    }

    public void post(Object event) {
        processor.onNext(event);
    }

    /**
     * Subscribers see only events posted after they subscribe; ofType also passes instances of
     * subclasses.
     */
    public <T> Flowable<T> toObservable(Class<T> eventType) {
        return processor.ofType(eventType);
    }
}
