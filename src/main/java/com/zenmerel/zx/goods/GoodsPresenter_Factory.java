/*
 * Dagger-style factory for GoodsPresenter that builds a new presenter on each get and fills its
 * fields from five providers through GoodsPresenterInjector. The order of injection does not
 * matter, because each setter only assigns one field.
 */
package com.zenmerel.zx.goods;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPresenter_Factory implements Factory<GoodsPresenter> {
  private Provider<GoodsContract.GoodsView> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommentAction> actionHelperProvider;

  /**
   * With this constructor all five providers stay null.
   */
  public GoodsPresenter_Factory() {
  }

  public GoodsPresenter_Factory(Provider<GoodsContract.GoodsView> viewProvider,
      Provider<LoginUser> userProvider, Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider, Provider<CommentAction> actionHelperProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.actionHelperProvider = actionHelperProvider;
  }

  @Override
  public GoodsPresenter get() {
    return createPresenter();
  }

  /**
   * Each provider's get is called once per presenter, so fresh or shared instances depend on how
   * the providers were set up.
   */
  public GoodsPresenter createPresenter() {
    GoodsPresenter instance = new GoodsPresenter();
    GoodsPresenterInjector.injectView(instance, viewProvider.get());
    GoodsPresenterInjector.injectUser(instance, userProvider.get());
    GoodsPresenterInjector.injectApi(instance, apiProvider.get());
    GoodsPresenterInjector.injectGson(instance, gsonProvider.get());
    GoodsPresenterInjector.injectActionHelper(instance, actionHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no fields set; the caller must inject them before use.
   */
  public static GoodsPresenter newInstance() {
    return new GoodsPresenter();
  }
}
