/*
 * Holds the view instance (the fragment itself, as init passes this) so the view factory can hand
 * it to the presenter during injection.
 */
package com.zenmerel.zx.finalmark.detail;

import androidx.annotation.NonNull;

public class FinalMarkDetailModule {
    private FinalMarkDetailContract.FinalMarkDetailView view;
    FinalMarkDetailModule(@NonNull FinalMarkDetailContract.FinalMarkDetailView view){
        this.view = view;
    }
    @NonNull
    FinalMarkDetailContract.FinalMarkDetailView getView() {
        return view;
    }
}
