/*
 * Static setters that assign injected values directly to the package-visible fields of
 * DynamicPresenter. Both DaggerDynamicComponent and DynamicPresenterFactory call them after
 * constructing a presenter.
 */
package com.zenmerel.zx.dynamic.injection;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class DynamicPresenterMembers {
  public static void setGson(DynamicPresenter instance, Gson value) {
    // The Gson instance is stored in the field gson7.
    instance.gson7 = value;
  }

  public static void setLoginUser(DynamicPresenter instance, LoginUser value) {
    instance.loginUser = value;
  }

  public static void setAction(DynamicPresenter instance, CommentAction value) {
    instance.action = value;
  }

  public static void setView(DynamicPresenter instance, DynamicContract.View2 value) {
    instance.view = value;
  }

  public static void setService(DynamicPresenter instance, MainApi value) {
    instance.service = value;
  }
}
