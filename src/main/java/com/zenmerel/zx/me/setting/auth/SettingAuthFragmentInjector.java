/*
 * Static setters the component uses to fill SettingAuthFragment's package-private presenter and
 * gson fields.
 */
package com.zenmerel.zx.me.setting.auth;

import com.google.gson.Gson;

public final class SettingAuthFragmentInjector {
  public static void injectPresenter(SettingAuthFragment instance,
      SettingAuthPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(SettingAuthFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
