/*
 * Carries the view that a component should give the presenter; it is built with the fragment and
 * read back through getListener.
 */
package com.zenmerel.zx.dynamic.create;

import androidx.annotation.NonNull;

public class CreateFragmentModule {
    private CreateContract.CreateView mListener;

    CreateFragmentModule(@NonNull CreateContract.CreateView listener) {
        mListener = listener;
    }

    @NonNull
    CreateContract.CreateView getListener() {
        return mListener;
    }

}
