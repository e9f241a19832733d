/*
 * Static setters for PartTimeCreatePresenter's package-private subclass fields; the view set here
 * is what getView returns to CreatePresenter.
 */
package com.zenmerel.zx.parttime.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class PartTimeCreatePresenterInjector {
  public static void setLoginUser(PartTimeCreatePresenter instance, LoginUser loginUser) {
    instance.loginUser5 = loginUser;
  }

  public static void setApi(PartTimeCreatePresenter instance, MainApi api) {
    instance.api5 = api;
  }

  public static void setGson(PartTimeCreatePresenter instance, Gson gson) {
    instance.gson25 = gson;
  }

  public static void setView(PartTimeCreatePresenter instance, PartTimeCreateContract.View2 view) {
    instance.view = view;
  }
}
