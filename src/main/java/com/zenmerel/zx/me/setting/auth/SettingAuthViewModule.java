/*
 * Carries the fragment passed at build time so the component can hand it to the presenter as its
 * view.
 */
package com.zenmerel.zx.me.setting.auth;

import androidx.annotation.NonNull;

public class SettingAuthViewModule {
    private SettingAuthContract.View2 view;

    SettingAuthViewModule(@NonNull SettingAuthContract.View2 view) {
        this.view = view;
    }

    @NonNull
    SettingAuthContract.View2 getView() {
        return view;
    }
}
