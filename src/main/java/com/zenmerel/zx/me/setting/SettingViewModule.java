/*
 * Holds the view that a SettingPresenter talks to. SettingFragment passes itself in, and the
 * provide-view factory reads it back.
 */
package com.zenmerel.zx.me.setting;

import androidx.annotation.NonNull;

public class SettingViewModule {
    private SettingContract.View2 view;

    SettingViewModule(@NonNull SettingContract.View2 view) {
        this.view = view;
    }

    @NonNull
    SettingContract.View2 view() {
        return view;
    }
}
