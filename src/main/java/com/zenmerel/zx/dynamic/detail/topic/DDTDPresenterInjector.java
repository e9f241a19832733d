/*
 * Static setters, one for each package-private injected field of DDTDPresenterImpl. The component
 * and the factory call them after the presenter has been constructed.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class DDTDPresenterInjector {
  public static void setView(DDTDPresenterImpl instance, DDTDContract.View2 view) {
    instance.view = view;
  }

  public static void setLoginUser(DDTDPresenterImpl instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setApiService(DDTDPresenterImpl instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void setGson(DDTDPresenterImpl instance, Gson gson) {
    // Writes the field named gson13; the base-class Gson setters are called separately.
    instance.gson13 = gson;
  }

  public static void setAction(DDTDPresenterImpl instance, CommentAction dynamicAction) {
    // The CommentAction set here is the one that getCommentAction() returns to the fragment.
    instance.dynamicAction = dynamicAction;
  }
}
