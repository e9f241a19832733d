package com.zenmerel.zx.util;

import io.reactivex.k;
import io.reactivex.p;

import java.util.concurrent.Callable;

public class RxDefer {
    /**
     * callable.call() runs only when the outer Callable is invoked, not when defer itself is
     * called. Any exception it throws propagates out of that invocation.
     */
    public static <T> k<T> defer(final Callable<T> callable) {
        return k.defer(new Callable<p<? extends T>>() {
            @Override
            public p<? extends T> call() throws Exception {
                return k.just(callable.call());
            }
        });
    }


}
