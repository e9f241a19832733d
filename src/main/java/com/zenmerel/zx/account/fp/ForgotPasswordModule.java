/*
 * Keeps the view given at construction and returns that same view for the forgot-password
 * presenter.
 */
package com.zenmerel.zx.account.fp;

import androidx.annotation.NonNull;

public class ForgotPasswordModule {
    private ForgotPasswordContract.View2 view;
    ForgotPasswordModule(@NonNull ForgotPasswordContract.View2 view) {
        this.view = view;
    }

    @NonNull
    ForgotPasswordContract.View2 provideView() {
        return view;
    }


}
