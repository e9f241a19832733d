/*
 * Holds the ChangePhoneView that the component hands to the presenter; provideView returns the
 * constructor's argument unchanged.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import androidx.annotation.NonNull;

public class ChangePhoneModule {
    private ChangePhoneContract.ChangePhoneView view;

    ChangePhoneModule(@NonNull ChangePhoneContract.ChangePhoneView view) {
        this.view = view;
    }

    @NonNull
    ChangePhoneContract.ChangePhoneView provideView() {
        return view;
    }

}
