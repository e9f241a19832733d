package com.zenmerel.zx.util;

import io.reactivex.e_2;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.processors.a_2;

public class RxBus {

    private final a_2<Object> processor;

    private RxBus() {
        processor = PublishProcessor.f().e();
    }

    /**
     * Holder class: instance is created on the first getInstance call, and JVM class
     * initialisation makes that happen exactly once across threads.
     */
    private static class SingletonHolder {
        private static RxBus instance = new RxBus();
    }

    public static RxBus getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Events of every type go through this one shared processor.
     */
    public void post(Object event) {
        processor.onNext(event);
    }

    public <T> e_2<T> toObservable(Class<T> eventType) {
        return processor.b(eventType);
    }
}
