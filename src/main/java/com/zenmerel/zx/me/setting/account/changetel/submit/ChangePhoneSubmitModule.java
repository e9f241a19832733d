/*
 * Wraps the ChangePhoneSubmitView the presenter receives. provideView hands back the constructor's
 * argument, so the presenter talks to the fragment that created the module.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

import androidx.annotation.NonNull;

public class ChangePhoneSubmitModule {
    private ChangePhoneSubmitContract.ChangePhoneSubmitView view;

    ChangePhoneSubmitModule(@NonNull ChangePhoneSubmitContract.ChangePhoneSubmitView view) {
        this.view = view;
    }

    @NonNull
    ChangePhoneSubmitContract.ChangePhoneSubmitView provideView() {
        return view;
    }

}
