/*
 * Static setters that write each ForgotPasswordPresenter dependency into its package-private
 * field, plus a hook that forwards to the presenter's init. Both the factory and
 * DaggerForgotPasswordComponent call the setters before init.
 */
package com.zenmerel.zx.account.fp;

import com.google.gson.Gson;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class ForgotPasswordPresenter_MembersInjector {
  private ForgotPasswordPresenter_MembersInjector() {}

  public static void setView(
      ForgotPasswordPresenter instance, ForgotPasswordContract.View2 view) {
    instance.view = view;
  }

  public static void setLoginUser(ForgotPasswordPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setApiService(ForgotPasswordPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void setGson(ForgotPasswordPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Sets the service behind both resetPassword and sendSmsCode.
   */
  public static void setPasswordService(
      ForgotPasswordPresenter instance, LoginApi passwordService) {
    instance.passwordService = passwordService;
  }

  /**
   * Call this after every setter so that init runs with the dependencies in place.
   */
  public static void init(ForgotPasswordPresenter instance) {
    instance.init();
  }
}
