/*
 * Keeps the view given at construction and returns that same view for the login presenter.
 */
package com.zenmerel.zx.account.a;

import androidx.annotation.NonNull;

public class LoginModule {
    private LoginContract.View2 view;

    LoginModule(@NonNull LoginContract.View2 view) {
        this.view = view;
    }

    @NonNull
    LoginContract.View2 provideView() {
        return view;
    }


}
