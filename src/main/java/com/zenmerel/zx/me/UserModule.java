/*
 * Holds the user view given to the component. UserViewFactory reads it through getView.
 */
package com.zenmerel.zx.me;

import androidx.annotation.NonNull;

public class UserModule {
    private UserContract.UserView view;

    UserModule(@NonNull UserContract.UserView view){
        this.view = view;
    }

    @NonNull
    UserContract.UserView getView(){
        return view;
    }
}
