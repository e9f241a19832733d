/*
 * Supplies the View2 given at construction, which DaggerSmsLoginComponent hands to the presenter
 * as its view.
 */
package com.zenmerel.zx.account.login.sms;

import androidx.annotation.NonNull;

public class SmsLoginModule {


    private SmsLoginContract.View2 view;

    SmsLoginModule(@NonNull SmsLoginContract.View2 view) {
        this.view = view;
    }

    @NonNull
    SmsLoginContract.View2 provideView() {
        return view;
    }
}
