/*
 * Sets DynamicPresenter's package-level user, api and Gson fields; AttentionComponentImpl calls
 * these before the AttentionPresenter setters.
 */
package com.zenmerel.zx.dynamic.list;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class DynamicPresenterInjector {

  public static void injectGson(DynamicPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectUser(DynamicPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectApi(DynamicPresenter instance, MainApi api) {
    instance.api = api;
  }
}
