/*
 * Static setters that write a presenter and a Gson into the About fragment's package-visible
 * fields; the component calls both during inject.
 */
package com.zenmerel.zx.me.setting.about;

import com.google.gson.Gson;

/**
 * 向 SettingAboutFragment 注入 field
 */
public final class SettingAboutFieldInjector {
    public static void injectPresenter(SettingAboutFragment instance, SettingAboutPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGson(SettingAboutFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
