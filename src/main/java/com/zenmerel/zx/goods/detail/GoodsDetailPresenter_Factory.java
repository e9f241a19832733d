/*
 * Dagger-style factory that builds a GoodsDetailPresenter from five providers. get first fills the
 * fields of the CommentPresenter base through CommentPresenterInjector, then fills the presenter's
 * own fields through GoodsDetailInjector. The user, repository and gson providers are each asked
 * twice, so the base class and the subclass only share an instance if the provider returns the
 * same one on both calls.
 */
package com.zenmerel.zx.goods.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentPresenterInjector;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  private Provider<FTDetailContract.FTDetailPresenter> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> repositoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommentAction> actionProvider;

  public GoodsDetailPresenter_Factory(
      Provider<FTDetailContract.FTDetailPresenter> viewProvider,
      Provider<LoginUser> userProvider,
      Provider<MainApi> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<CommentAction> actionProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    GoodsDetailPresenter presenter = new GoodsDetailPresenter();
    CommentPresenterInjector.injectUser(presenter, userProvider.get());
    CommentPresenterInjector.injectService(presenter, repositoryProvider.get());
    CommentPresenterInjector.injectGson(presenter, gsonProvider.get());
    GoodsDetailInjector.setView(presenter, viewProvider.get());
    GoodsDetailInjector.setUser(presenter, userProvider.get());
    GoodsDetailInjector.setRepository(presenter, repositoryProvider.get());
    GoodsDetailInjector.setGson(presenter, gsonProvider.get());
    GoodsDetailInjector.setAction(presenter, actionProvider.get());
    return presenter;
  }

  /**
   * Returns a presenter with every field null. The caller must inject the fields before use.
   */
  public static GoodsDetailPresenter newInstance() {
    return new GoodsDetailPresenter();
  }
}
