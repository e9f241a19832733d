/*
 * Sets the apply presenter's package-private fields one at a time from outside its constructor,
 * and initialize runs the presenter's onApplied hook. Callers set all four fields before calling
 * initialize, and no value is checked for null here.
 */
package com.zenmerel.zx.user.club.apply;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class ClubAccountApplyPresenter_MembersInjector {
  public static void injectView(
      ClubAccountApplyPresenter instance, ClubAccountApplyContract.ApplyView view) {
    instance.view = view;
  }

  public static void injectLoginUser(
      ClubAccountApplyPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectApi(
      ClubAccountApplyPresenter instance, MainApi api) {
    instance.api = api;
  }

  public static void injectGson(
      ClubAccountApplyPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void initialize(ClubAccountApplyPresenter instance) {
    instance.onApplied();
  }
}
