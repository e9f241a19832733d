/*
 * Static setters that write the injected presenter and Gson into the fragment's fields for
 * DaggerMsgAndPrivacyComponent.
 */
package com.zenmerel.zx.me.setting.msgpri;

import com.google.gson.Gson;

public final class MsgAndPrivacyFragmentInjector {
  public static void injectPresenter(MsgAndPrivacyFragment instance,
      MsgAndPrivacyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(MsgAndPrivacyFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
