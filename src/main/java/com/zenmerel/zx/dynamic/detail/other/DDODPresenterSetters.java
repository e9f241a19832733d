/*
 * Static setters for the fields DDODPresenter declares itself: gson11, user4, actionHelper,
 * presenterContract and api3. DDODPresenterFactory calls them after the base layers are filled,
 * with the contract first and the action helper last.
 */
package com.zenmerel.zx.dynamic.detail.other;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class DDODPresenterSetters {
  public static void setGson(DDODPresenter target, Gson gson) {
    target.gson11 = gson;
  }

  public static void setUser(DDODPresenter target, LoginUser user) {
    target.user4 = user;
  }

  public static void setActionHelper(DDODPresenter target, CommentAction actionHelper) {
    target.actionHelper = actionHelper;
  }

  public static void setContract(DDODPresenter target, DDODContract.DDODPresenterContract contract) {
    target.presenterContract = contract;
  }

  public static void setApi(DDODPresenter target, MainApi api) {
    target.api3 = api;
  }
}
