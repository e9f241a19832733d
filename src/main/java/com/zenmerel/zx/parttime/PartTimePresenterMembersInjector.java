/*
 * Static setters that assign each injected field of a PartTimePresenter; they can reach the fields
 * because the fields are package-private and this class shares their package. Each call overwrites
 * the field with the given value, null included.
 */
package com.zenmerel.zx.parttime;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class PartTimePresenterMembersInjector {
  public static void injectView(
      PartTimePresenter instance, PartTimeContract.PartTimeView view) {
    instance.view = view;
  }

  public static void injectUser(PartTimePresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectService(PartTimePresenter instance, MainApi service) {
    instance.service = service;
  }

  public static void injectAction(PartTimePresenter instance, CommentAction action) {
    instance.action = action;
  }

  public static void injectGson(PartTimePresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
