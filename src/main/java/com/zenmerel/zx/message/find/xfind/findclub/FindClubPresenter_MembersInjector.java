/*
 * Setters for the presenter's view, login user, API and Gson fields, called by the component and
 * factory after construction. None checks for null, so whatever is passed is stored as is.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class FindClubPresenter_MembersInjector {

  public static void setView(FindClubPresenter instance, FindClubContract.View2 view) {
    instance.view = view;
  }

  public static void setLoginUser(FindClubPresenter instance, LoginUser loginUser3) {
    instance.loginUser3 = loginUser3;
  }

  public static void setApiService(FindClubPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void setGson(FindClubPresenter instance, Gson gson23) {
    instance.gson23 = gson23;
  }
}
