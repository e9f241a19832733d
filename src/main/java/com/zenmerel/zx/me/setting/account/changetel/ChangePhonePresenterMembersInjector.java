/*
 * Static helpers that write each dependency into ChangePhonePresenter's package-private fields and
 * then call its init. Callers run invokeInit last, after the inject methods, so init can rely on
 * the fields.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class ChangePhonePresenterMembersInjector {
  public static void injectView(ChangePhonePresenter instance, ChangePhoneContract.ChangePhoneView view) {
    instance.view = view;
  }

  public static void injectLoginUser(ChangePhonePresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectApiService(ChangePhonePresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(ChangePhonePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Kept separate from the setters so callers decide when init runs.
   */
  public static void invokeInit(ChangePhonePresenter instance) {
    instance.init();
  }
}
