/*
 * Static setters that write straight into TagListPresenter's package-private fields, which works
 * only because both classes share a package. Each call overwrites its field with no null check.
 */
package com.zenmerel.zx.dynamic.tag;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class TagListPresenter_MembersInjector {
  /**
   * The view stored here receives the tag list and any error toasts.
   */
  public static void setView(TagListPresenter instance, TagContract.View view) {
    instance.view = view;
  }

  public static void setUser(TagListPresenter instance, LoginUser user2) {
    instance.user2 = user2;
  }

  public static void setApi(TagListPresenter instance, MainApi api2) {
    instance.api2 = api2;
  }

  public static void setGson(TagListPresenter instance, Gson gson3) {
    instance.gson3 = gson3;
  }

  public static void setAction(TagListPresenter instance, CommentAction action) {
    instance.action = action;
  }
}
