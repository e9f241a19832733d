/*
 * Static helpers that set each presenter field and trigger its init() hook. The callers in this
 * package run init only after the four setters.
 */
package com.zenmerel.zx.me.setting.msgpri;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class MsgAndPrivacyPresenterInjector {
  public static void injectView(MsgAndPrivacyPresenter instance,
      MsgAndPrivacyContract.MsgAndPrivacyView view) {
    instance.view = view;
  }

  public static void injectLoginUser(MsgAndPrivacyPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectApi(MsgAndPrivacyPresenter instance, MainApi api) {
    instance.api = api;
  }

  public static void injectGson(MsgAndPrivacyPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Kept apart from the setters so that init runs only once everything is injected.
   */
  public static void init(MsgAndPrivacyPresenter instance) {
    instance.init();
  }
}
