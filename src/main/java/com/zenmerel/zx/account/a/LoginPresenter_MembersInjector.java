/*
 * Static setters that assign each LoginPresenter dependency directly to its package-private field,
 * plus a hook that forwards to the presenter's init.
 */
package com.zenmerel.zx.account.a;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class LoginPresenter_MembersInjector {
  private LoginPresenter_MembersInjector() {}

  public static void setView(LoginPresenter instance, LoginContract.View2 view) {
    instance.view = view;
  }

  public static void setLoginUser(LoginPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setApiService(LoginPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void setGson(LoginPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Call this after the setters so that init runs with the fields already filled.
   */
  public static void init(LoginPresenter instance) {
    instance.init();
  }
}
