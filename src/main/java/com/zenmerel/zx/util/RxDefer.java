/*
 * Wraps a Callable so it runs again on each subscription, rather than when defer is called, and
 * emits its single result.
 */
package com.zenmerel.zx.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

public class RxDefer {
    public static <T> Observable<T> defer(final Callable<T> callable) {
        return Observable.defer(new Callable<ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> call() throws Exception {
                // An exception from the callable, or a null result rejected by just, reaches the
                // subscriber as onError.
                return Observable.just(callable.call());
            }
        });
    }


}
