/*
 * Static setters that assign each dependency directly to the matching package-visible field of an
 * LFDetailPresenter, with no checks on null.
 */
package com.zenmerel.zx.lostandfound.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class LFDetailPresenterInjector {
  public static void injectGson(LFDetailPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectUser(LFDetailPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectAction(LFDetailPresenter instance, CommentAction action) {
    instance.action = action;
  }

  public static void injectView(LFDetailPresenter instance, LFDetailContract.LFDetailView view) {
    instance.view = view;
  }

  public static void injectApi(LFDetailPresenter instance, MainApi api) {
    instance.api = api;
  }
}
