/*
 * Static setters for FTPresenter's package-private fields. start also runs the presenter's start,
 * so callers invoke it after the four setters.
 */
package com.zenmerel.zx.goods.ft;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class FTPresenterInjector {
  public static void setView(FTPresenter instance, FTContract.View2 view) {
    instance.view = view;
  }

  public static void setUser(FTPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setRepository(FTPresenter instance, MainApi repository) {
    instance.goodsRepository = repository;
  }

  public static void setGson(FTPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Both FTFragmentComponent and FTPresenter_Factory call this as the last injection step.
   */
  public static void start(FTPresenter instance) {
    instance.start();
  }
}
