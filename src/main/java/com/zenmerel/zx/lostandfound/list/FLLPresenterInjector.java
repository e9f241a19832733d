/*
 * Static helpers for FLLPresenter: four setters that assign fields directly, and attachPresenter,
 * which forwards to the package-private attach method.
 */
package com.zenmerel.zx.lostandfound.list;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class FLLPresenterInjector {
  public static void injectView(FLLPresenter instance, FLLListContract.FLLView view) {
    instance.view = view;
  }

  public static void injectUser(FLLPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectApi(FLLPresenter instance, MainApi api) {
    instance.api = api;
  }

  public static void injectGson(FLLPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void attachPresenter(FLLPresenter instance) {instance.attach();}
}
