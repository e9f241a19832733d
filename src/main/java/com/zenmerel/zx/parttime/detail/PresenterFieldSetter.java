/*
 * Static setters for PartTimeDetailPresenter's package-private fields. Both
 * PartTimeDetailComponentImpl and PartTimeDetailPresenterFactory call them after the base-class
 * injection.
 */
package com.zenmerel.zx.parttime.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class PresenterFieldSetter {
  public static void setGson(PartTimeDetailPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(PartTimeDetailPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setInteractionPresenter(PartTimeDetailPresenter instance,
      CommentAction action) {
    instance.action = action;
  }

  public static void setView(PartTimeDetailPresenter instance,
      PartTimeDetailContract.View2 view) {
    // This view is the one loadCommentsWithParams and applyPartTime report to.
    instance.view = view;
  }

  public static void setApiService(PartTimeDetailPresenter instance, MainApi mainApi) {
    instance.mainApi = mainApi;
  }
}
