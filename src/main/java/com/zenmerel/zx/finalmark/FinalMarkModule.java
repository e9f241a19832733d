/*
 * Holds the fragment, typed as its view contract, so the component can hand it to the presenter.
 */
package com.zenmerel.zx.finalmark;

import androidx.annotation.NonNull;

public class FinalMarkModule {
    private FinalMarkContract.FinalMarkView view;

    /**
     * Not null-checked here; FinalMarkModule_ProvideViewFactory checks it when the view is
     * provided.
     */
    FinalMarkModule(@NonNull FinalMarkContract.FinalMarkView view) {
        this.view = view;
    }

    @NonNull
    FinalMarkContract.FinalMarkView getView() {
        return view;
    }
}
