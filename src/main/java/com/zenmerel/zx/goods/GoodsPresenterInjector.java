/*
 * Static setters that assign injected dependencies directly to GoodsPresenter's package-private
 * fields. Each stores its argument unchanged and checks nothing. They must run before start or
 * loadGoods, since those paths read view and api.
 */
package com.zenmerel.zx.goods;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class GoodsPresenterInjector {
  public static void injectView(GoodsPresenter instance, GoodsContract.GoodsView view) {
    instance.view = view;
  }

  public static void injectUser(GoodsPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectApi(GoodsPresenter instance, MainApi api) {
    instance.api = api;
  }

  public static void injectGson(GoodsPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectActionHelper(GoodsPresenter instance, CommentAction actionHelper) {
    instance.actionHelper = actionHelper;
  }
}
