/*
 * Writes injected objects directly into a presenter's package-private fields, one setter per
 * field; the component calls them in the order view, user, API, Gson, action, and each call
 * replaces any earlier value.
 */
package com.zenmerel.zx.dynamic;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class DynamicPresenterInjector {
  public static void setView(DynamicPresenter instance, DynamicContract.DynamicView view) {
    instance.view = view;
  }

  public static void setUser(DynamicPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setApi(DynamicPresenter instance, MainApi api) {
    instance.api = api;
  }

  public static void setGson(DynamicPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setAction(DynamicPresenter instance, CommentAction action) {
    instance.action = action;
  }
}
