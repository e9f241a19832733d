/*
 * Static helpers that write GoodsCreatePresenter's package-visible fields directly, with no null
 * checks. FTCFragmentComponent and GoodsCreatePresenterProvider both call them after
 * CreatePresenterInjector has run.
 */
package com.zenmerel.zx.goods.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.LoginUser;

public final class GoodsCreatePresenterSetters {
  public static void setGson(GoodsCreatePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(GoodsCreatePresenter instance, LoginUser user) {
    instance.user = user;
  }

  /**
   * The view set here is what GoodsCreatePresenter.getView hands to its superclass.
   */
  public static void setView(GoodsCreatePresenter instance,
      GoodsCreateContract.GoodsCreateView view) {
    instance.view = view;
  }

  public static void setCommentService(GoodsCreatePresenter instance, Uploader commentService) {
    instance.commentService = commentService;
  }

  public static void setGoodsService(GoodsCreatePresenter instance, MainApi goodsService) {
    instance.goodsService = goodsService;
  }
}
