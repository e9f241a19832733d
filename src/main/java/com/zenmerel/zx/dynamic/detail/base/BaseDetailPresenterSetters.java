/*
 * Static setters that write the user, api and gson into BaseDetailPresenter's fields user3, api
 * and gson9. DDODPresenterFactory calls them after the CommentPresenterInjector writes.
 */
package com.zenmerel.zx.dynamic.detail.base;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class BaseDetailPresenterSetters {
  public static void setUser(BaseDetailPresenter target, LoginUser user) {
    target.user3 = user;
  }

  public static void setApi(BaseDetailPresenter target, MainApi api) {
    target.api = api;
  }

  public static void setGson(BaseDetailPresenter target, Gson gson) {
    target.gson9 = gson;
  }
}
