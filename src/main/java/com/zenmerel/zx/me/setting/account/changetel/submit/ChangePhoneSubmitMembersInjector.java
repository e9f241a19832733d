/*
 * Static setters that place the presenter and Gson into ChangePhoneSubmitFragment's
 * package-private fields during injection.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

import com.google.gson.Gson;

public final class ChangePhoneSubmitMembersInjector {
  public static void injectPresenter(ChangePhoneSubmitFragment instance,
      ChangePhoneSubmitPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(ChangePhoneSubmitFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
