/*
 * Static setters that write each dependency into a DynamicDetailPresenter's package fields, plus
 * release, which calls the presenter's clear. DynamicDetailPresenterFactory calls them in the
 * order host, user, api, gson, release.
 */
package com.zenmerel.zx.dynamic.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class DynamicDetailPresenterInjector {
  public static void setHost(DynamicDetailPresenter target,
      DynamicDetailTypes.DetailHost host) {
    target.host = host;
  }

  public static void setUser(DynamicDetailPresenter target, LoginUser user) {
    target.user = user;
  }

  public static void setApi(DynamicDetailPresenter target, MainApi api) {
    target.api = api;
  }

  public static void setGson(DynamicDetailPresenter target, Gson gson) {
    target.gson = gson;
  }

  public static void release(DynamicDetailPresenter target) {
    target.clear();
  }
}
