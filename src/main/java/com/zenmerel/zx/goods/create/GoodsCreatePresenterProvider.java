/*
 * Builds fully wired GoodsCreatePresenter instances from five Providers. get and createPresenter
 * create and fill a new presenter on every call. The static newInstance only constructs one, and
 * FTCFragmentComponent uses it before doing its own filling.
 */
package com.zenmerel.zx.goods.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.common.create.CreatePresenterInjector;
import com.zenmerel.zx.data.LoginUser;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoodsCreatePresenterProvider implements Factory<GoodsCreatePresenter> {
  private Provider<LoginUser> userProvider;

  private Provider<MainApi> goodsServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Uploader> commentServiceProvider;

  private Provider<GoodsCreateContract.GoodsCreateView> viewProvider;

  public GoodsCreatePresenterProvider(Provider<LoginUser> userProvider,
      Provider<MainApi> goodsServiceProvider, Provider<Gson> gsonProvider,
      Provider<Uploader> commentServiceProvider,
      Provider<GoodsCreateContract.GoodsCreateView> viewProvider) {
    this.userProvider = userProvider;
    this.goodsServiceProvider = goodsServiceProvider;
    this.gsonProvider = gsonProvider;
    this.commentServiceProvider = commentServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsCreatePresenter get() {
    return createPresenter();
  }

  /**
   * Calls get twice on each of the user, API, Gson and uploader Providers: once for the
   * CreatePresenterInjector members and once for the setter fields. With an unscoped Provider, the
   * two sets can therefore hold different instances. Unlike FTCFragmentComponent, this method
   * makes no null check on the provided values.
   */
  public GoodsCreatePresenter createPresenter() {
    GoodsCreatePresenter instance = newInstance();
    CreatePresenterInjector.injectLoginUser(instance, userProvider.get());
    CreatePresenterInjector.injectApi(instance, goodsServiceProvider.get());
    CreatePresenterInjector.injectGson(instance, gsonProvider.get());
    CreatePresenterInjector.injectUploader(instance, commentServiceProvider.get());
    GoodsCreatePresenterSetters.setView(instance, viewProvider.get());
    GoodsCreatePresenterSetters.setUser(instance, userProvider.get());
    GoodsCreatePresenterSetters.setGoodsService(instance, goodsServiceProvider.get());
    GoodsCreatePresenterSetters.setGson(instance, gsonProvider.get());
    GoodsCreatePresenterSetters.setCommentService(instance, commentServiceProvider.get());
    return instance;
  }

  /**
   * Plain construction with no dependencies set.
   */
  public static GoodsCreatePresenter newInstance() {
    return new GoodsCreatePresenter();
  }
}
