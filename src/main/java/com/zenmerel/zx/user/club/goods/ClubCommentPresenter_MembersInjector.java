/*
 * Assigns each package-private field of ClubCommentPresenter from outside the class. The component
 * and the factory call these after construction and before the presenter is used. Unlike the apply
 * presenter's injector there is no initialize step, and no value is checked for null here.
 */
package com.zenmerel.zx.user.club.goods;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class ClubCommentPresenter_MembersInjector {
  public static void injectView(
      ClubCommentPresenter instance, ClubCommentContract.View view) {
    instance.view = view;
  }

  public static void injectLoginUser(
      ClubCommentPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectApi(
      ClubCommentPresenter instance, MainApi api) {
    instance.api = api;
  }

  public static void injectGson(
      ClubCommentPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCommentAction(
      ClubCommentPresenter instance, CommentAction commentAction) {
    instance.commentAction = commentAction;
  }
}
