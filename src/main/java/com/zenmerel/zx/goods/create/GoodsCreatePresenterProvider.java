package com.zenmerel.zx.goods.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.common.create.CreatePresenterInjector;
import com.zenmerel.zx.data.LoginUser;

/**
 * Provider-based counterpart of FTCFragmentComponent.injectPresenter. It performs the same
 * injections in the same order.
 */
public final class GoodsCreatePresenterProvider implements a.a.b_2<GoodsCreatePresenter> {
  private javax.a.a_2<LoginUser> userProvider;

  private javax.a.a_2<MainApi> goodsServiceProvider;

  private javax.a.a_2<Gson> gsonProvider;

  private javax.a.a_2<Uploader> commentServiceProvider;

  private javax.a.a_2<GoodsCreateContract.GoodsCreateView> viewProvider;

  @Override
  public GoodsCreatePresenter b() {
    return createPresenter();
  }

  /**
   * Each provider is queried separately for the base and subclass fields. If a provider returns a
   * new object per call, the two fields can hold different instances.
   */
  public GoodsCreatePresenter createPresenter() {
    GoodsCreatePresenter instance = newInstance();
    CreatePresenterInjector.injectLoginUser(instance, userProvider.b());
    CreatePresenterInjector.injectApi(instance, goodsServiceProvider.b());
    CreatePresenterInjector.injectGson(instance, gsonProvider.b());
    CreatePresenterInjector.injectUploader(instance, commentServiceProvider.b());
    GoodsCreatePresenterSetters.setView(instance, viewProvider.b());
    GoodsCreatePresenterSetters.setUser(instance, userProvider.b());
    GoodsCreatePresenterSetters.setGoodsService(instance, goodsServiceProvider.b());
    GoodsCreatePresenterSetters.setGson(instance, gsonProvider.b());
    GoodsCreatePresenterSetters.setCommentService(instance, commentServiceProvider.b());
    return instance;
  }

  public static GoodsCreatePresenter newInstance() {
    return new GoodsCreatePresenter();
  }
}
