package com.zenmerel.zx.splash;

import androidx.annotation.NonNull;

import com.telladex.xm.qmui.LqBaseFragment;

/**
 * Provides the view (and thus fragment) to the splash presenter.
 */
public class SplashModule {
    private SplashContract.View2 view;

    SplashModule(@NonNull SplashContract.View2 view) {
        this.view = view;
    }

    @NonNull
    SplashContract.View2 getView() {
        return view;
    }

    @NonNull
    LqBaseFragment getFragment() {
        // The cast assumes the view is an LqBaseFragment. Any other View2 implementation throws
        // ClassCastException here.
        return (LqBaseFragment) view;
    }
}
