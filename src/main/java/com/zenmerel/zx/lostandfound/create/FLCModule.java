/*
 * Holds the view given to the component; FLCViewFactory reads it back so the presenter receives
 * this view.
 */
package com.zenmerel.zx.lostandfound.create;

import androidx.annotation.NonNull;

public class FLCModule {

    private FLCContract.FLCView view;

    FLCModule(@NonNull FLCContract.FLCView view) {
        super();
        this.view = view;
    }

    @NonNull
    FLCContract.FLCView getView() {
        return view;
    }
}
