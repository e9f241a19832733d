/*
 * Holds the fragment as the contract view so that the component can hand it to the presenter.
 */
package com.zenmerel.zx.me.setting.account.remove;

import androidx.annotation.NonNull;

public class SettingRemoveModule {
    private SettingRemoveContract.View2 view;


    SettingRemoveModule(@NonNull SettingRemoveContract.View2 view) {
        this.view = view;
    }

    @NonNull
    SettingRemoveContract.View2 getView() {
        return view;
    }
}
