/*
 * Fills the user, service and Gson fields of a CommentPresenter from outside the class. service
 * must be set before either loader runs, because both call it directly.
 */
package com.zenmerel.zx.common.comment;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class CommentPresenterInjector {
  public static void injectUser(CommentPresenter commentPresenter, LoginUser user) {
    commentPresenter.user = user;
  }

  public static void injectService(CommentPresenter commentPresenter, MainApi service) {
    commentPresenter.service = service;
  }

  public static void injectGson(CommentPresenter commentPresenter, Gson gson) {
    commentPresenter.gson = gson;
  }
}
