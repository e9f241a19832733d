/*
 * Holds the account screen's view, set once at construction; the view provider reads it through
 * getView when the presenter is being built.
 */
package com.zenmerel.zx.me.setting.account;

import androidx.annotation.NonNull;

/**
 * 为 AccountSettingPresenter 提供视图
 */
public class AccountSettingModule {
    private AccountSettingContract.AccountSettingView view;

    AccountSettingModule(@NonNull AccountSettingContract.AccountSettingView view) {
        this.view = view;
    }

    @NonNull
    AccountSettingContract.AccountSettingView getView() {
        return view;
    }
}
