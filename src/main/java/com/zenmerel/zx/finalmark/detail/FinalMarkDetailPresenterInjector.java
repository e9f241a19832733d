/*
 * Static setters for the presenter's package-visible dependency fields. injectMembers runs the
 * presenter's init hook and belongs after the four setters, which is where both the component and
 * the factory call it.
 */
package com.zenmerel.zx.finalmark.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class FinalMarkDetailPresenterInjector {
  public static void setView(FinalMarkDetailPresenter instance, FinalMarkDetailContract.FinalMarkDetailView view) {
    instance.view = view;
  }

  public static void setUser(FinalMarkDetailPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setApiService(FinalMarkDetailPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void setGson(FinalMarkDetailPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMembers(FinalMarkDetailPresenter instance) {
    instance.init();
  }
}
