/*
 * Writes the presenter's own view, login user, API and Gson fields, which are separate from those
 * BasePresenterInjector sets; each setter overwrites the field without a null check.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class FindPersonPresenterInjector {
  /**
   * The view assigned here is what getView returns to BasePresenter.
   */
  public static void setView(FindPersonPresenter presenter, FindPersonContract.View2 view) {
    presenter.view = view;
  }

  public static void setLoginUser(FindPersonPresenter presenter, LoginUser loginUser) {
    presenter.loginUser4 = loginUser;
  }

  public static void setUserService(FindPersonPresenter presenter, MainApi userService) {
    presenter.userService = userService;
  }

  public static void setGson(FindPersonPresenter presenter, Gson gson) {
    presenter.gson24 = gson;
  }
}
