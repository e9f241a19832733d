/*
 * Holds the test fragment as its Listener; Guava's checkNotNull makes construction with a null
 * listener throw NullPointerException.
 */
package com.zenmerel.zx.test;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

public class LqTestModule {

    private LqTestCallbacks.Listener callback;

    LqTestModule(@NonNull LqTestCallbacks.Listener callback) {
        this.callback = Preconditions.checkNotNull(callback);
    }

    @NonNull
    LqTestCallbacks.Listener getCallback() {
        return callback;
    }

}
