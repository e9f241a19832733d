/*
 * Static setters that fill GoodsDetailPresenter's package-private fields one at a time.
 * GoodsDetailPresenter_Factory calls them after the CommentPresenterInjector calls, so these
 * values are set on the subclass fields while the base class receives its own copies.
 */
package com.zenmerel.zx.goods.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class GoodsDetailInjector {
  public static void setView(GoodsDetailPresenter instance, FTDetailContract.FTDetailPresenter view) {
    instance.view = view;
  }

  public static void setUser(GoodsDetailPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setRepository(GoodsDetailPresenter instance, MainApi repository) {
    instance.goodsRepository = repository;
  }

  public static void setGson(GoodsDetailPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setAction(GoodsDetailPresenter instance, CommentAction action) {
    instance.action = action;
  }
}
