/*
 * Static setters for DynamicPresenter's package-private fields, one per field, used by both the
 * component and the factory; the base presenter's fields are set separately through
 * DynamicPresenterInjector.
 */
package com.zenmerel.zx.dynamic.detail.inject;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class DynamicPresenter_MembersInjector {
  public static void setGson(DynamicPresenter instance, Gson gson) {
    // Writes gson4, the subclass's own Gson field.
    instance.gson4 = gson;
  }

  public static void setLoginUser(DynamicPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setAction(DynamicPresenter instance, CommentAction action) {
    instance.action = action;
  }

  public static void setView(DynamicPresenter instance, DynamicContract.View2 view) {
    instance.view = view;
  }

  public static void setApiService(DynamicPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }
}
