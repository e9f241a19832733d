/*
 * Holds the static setters the component uses to assign the fragment's package-private presenter
 * and gson fields directly.
 */
package com.zenmerel.zx.me.setting.account.remove;

import com.google.gson.Gson;

public final class SettingRemoveFragmentInjector {
  public static void injectPresenter(SettingRemoveFragment instance, SettingRemovePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(SettingRemoveFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
