/*
 * Holds the view passed at construction and hands it back unchanged through getView.
 */
package com.zenmerel.zx.account.login;

import androidx.annotation.NonNull;

public class LoginViewModule {

    private LoginContract.LoginView view;

    LoginViewModule(@NonNull LoginContract.LoginView view){
        this.view = view;
    }

    @NonNull
    LoginContract.LoginView getView(){
        return this.view;
    }
}
