/*
 * Writes the presenter and Gson into SettingFragment's package-visible fields;
 * DaggerSettingComponent calls both during inject.
 */
package com.zenmerel.zx.me.setting;

import com.google.gson.Gson;

public final class SettingFragmentInjector {
    public static void injectPresenter(SettingFragment instance,SettingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGson(SettingFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
