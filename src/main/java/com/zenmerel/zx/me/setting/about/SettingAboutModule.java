/*
 * Holds the view that the presenter will talk to, set once at construction; the view provider
 * reads it through getView when the component builds a presenter.
 */
package com.zenmerel.zx.me.setting.about;

import androidx.annotation.NonNull;

/**
 * 为 SettingAboutPresenter 提供视图
 */
public class SettingAboutModule {
    private SettingAboutContract.SettingAboutView view;

    SettingAboutModule(@NonNull SettingAboutContract.SettingAboutView view) {
        this.view = view;
    }

    @NonNull
    SettingAboutContract.SettingAboutView getView() {
        return view;
    }
}
