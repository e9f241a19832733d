/*
 * Static setters for SettingAuthPresenter's package-private fields, plus init(). Callers invoke
 * init() after the four setters so the presenter starts with its dependencies in place.
 */
package com.zenmerel.zx.me.setting.auth;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class SettingAuthPresenterInjector {
  public static void injectView(SettingAuthPresenter instance, SettingAuthContract.View2 view) {
    instance.view = view;
  }

  public static void injectUser(SettingAuthPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectApiService(SettingAuthPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(SettingAuthPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Exposes the package-private init() through the same static entry point as the setters.
   */
  public static void init(SettingAuthPresenter instance) {
    instance.init();
  }
}
