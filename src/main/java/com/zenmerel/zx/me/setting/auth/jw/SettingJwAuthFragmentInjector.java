/*
 * Static setters the component uses to fill SettingJwAuthFragment's package-private presenter and
 * gson fields.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import com.google.gson.Gson;

public final class SettingJwAuthFragmentInjector {
  public static void injectPresenter(SettingJwAuthFragment instance,
      SettingJwAuthPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(SettingJwAuthFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
