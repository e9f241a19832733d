/*
 * Static setters that write straight into AttentionPresenter's package-private fields, which works
 * only because both classes are in the same package. Each call overwrites the field it targets,
 * with no null check, so the last call wins.
 */
package com.zenmerel.zx.dynamic.attention;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class AttentionPresenter_MembersInjector {
  /**
   * The view stored here is the one afterLoad later checks with isAttached and sends results or
   * toasts to.
   */
  public static void setView(AttentionPresenter instance, AttentionContract.AttentionView view) {
    instance.view = view;
  }

  public static void setUser(AttentionPresenter instance, LoginUser user2) {
    instance.user2 = user2;
  }

  public static void setApi(AttentionPresenter instance, MainApi api2) {
    instance.api2 = api2;
  }

  public static void setGson(AttentionPresenter instance, Gson gson3) {
    instance.gson3 = gson3;
  }

  public static void setAction(AttentionPresenter instance, CommentAction action) {
    instance.action = action;
  }
}
