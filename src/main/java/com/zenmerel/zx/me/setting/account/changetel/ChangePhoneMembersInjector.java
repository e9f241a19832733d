/*
 * Static setters that place an injected presenter and Gson into ChangePhoneFragment's
 * package-private fields; DaggerChangePhoneComponent calls both during inject.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import com.google.gson.Gson;

public final class ChangePhoneMembersInjector {
  public static void injectPresenter(ChangePhoneFragment instance, ChangePhonePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(ChangePhoneFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
