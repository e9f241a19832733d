/*
 * Static setters that assign PartTimeApplyPresenter's package-private fields from the same
 * package. Each call overwrites the field, so calling a setter twice keeps the last value.
 */
package com.zenmerel.zx.parttime.apply;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class PartTimeApplyPresenterInjector {
  public static void setApi(PartTimeApplyPresenter instance, MainApi api) {
    instance.api = api;
  }

  public static void setLoginUser(PartTimeApplyPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setRouter(PartTimeApplyPresenter instance, CommentAction router) {
    instance.router = router;
  }

  public static void setGson(PartTimeApplyPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setView(PartTimeApplyPresenter instance, PartTimeApplyContract.PartTimeApplyView view) {
    instance.view = view;
  }
}
