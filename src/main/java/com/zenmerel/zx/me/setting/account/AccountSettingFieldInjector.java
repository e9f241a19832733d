/*
 * Static setters that place the presenter and Gson into the account fragment's package-visible
 * fields during the component's inject.
 */
package com.zenmerel.zx.me.setting.account;

import com.google.gson.Gson;

public final class AccountSettingFieldInjector {
  public static void injectPresenter(AccountSettingFragment instance, AccountSettingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(AccountSettingFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
