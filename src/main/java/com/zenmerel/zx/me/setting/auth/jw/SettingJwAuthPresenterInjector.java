/*
 * Static setters for SettingJwAuthPresenter's package-private fields, plus init(). Callers run
 * init() after the setters so the presenter's dependencies are present when it starts.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class SettingJwAuthPresenterInjector {
  public static void injectView(SettingJwAuthPresenter instance, SettingJwAuthContract.View2 view) {
    instance.view = view;
  }

  public static void injectUser(SettingJwAuthPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectApiService(SettingJwAuthPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(SettingJwAuthPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Exposes the package-private init() through the same static entry point as the setters.
   */
  public static void init(SettingJwAuthPresenter instance) {
    instance.init();
  }
}
