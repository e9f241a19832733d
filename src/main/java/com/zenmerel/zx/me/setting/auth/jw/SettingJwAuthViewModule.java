/*
 * Carries the fragment given at build time so the component can pass it to the presenter as its
 * view.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import androidx.annotation.NonNull;

public class SettingJwAuthViewModule {
    private SettingJwAuthContract.View2 view;

    SettingJwAuthViewModule(@NonNull SettingJwAuthContract.View2 view) {
        this.view = view;
    }

    @NonNull
    SettingJwAuthContract.View2 getView() {
        return view;
    }
}
