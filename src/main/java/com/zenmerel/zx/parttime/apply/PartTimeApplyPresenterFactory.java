/*
 * Builds a PartTimeApplyPresenter for Dagger. get() creates a bare presenter, then fills each of
 * its five fields from the matching Provider through PartTimeApplyPresenterInjector. Every call
 * asks each provider again, so whether presenters share dependencies depends on the providers
 * passed in.
 */
package com.zenmerel.zx.parttime.apply;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartTimeApplyPresenterFactory implements
        Factory<PartTimeApplyPresenter> {
  private Provider<MainApi> apiProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<CommentAction> routerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<PartTimeApplyContract.PartTimeApplyView> viewProvider;

  public PartTimeApplyPresenterFactory(Provider<MainApi> apiProvider,
      Provider<LoginUser> loginUserProvider, Provider<CommentAction> routerProvider,
      Provider<Gson> gsonProvider,
      Provider<PartTimeApplyContract.PartTimeApplyView> viewProvider) {
    this.apiProvider = apiProvider;
    this.loginUserProvider = loginUserProvider;
    this.routerProvider = routerProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PartTimeApplyPresenter get() {
    return createPresenter();
  }

  /**
   * The presenter's constructor leaves every field null, so all five setters must run before the
   * presenter is handed out; each setter only assigns, so their order has no effect.
   */
  public PartTimeApplyPresenter createPresenter() {
    PartTimeApplyPresenter presenter = new PartTimeApplyPresenter();
    PartTimeApplyPresenterInjector.setView(presenter, viewProvider.get());
    PartTimeApplyPresenterInjector.setLoginUser(presenter, loginUserProvider.get());
    PartTimeApplyPresenterInjector.setApi(presenter, apiProvider.get());
    PartTimeApplyPresenterInjector.setGson(presenter, gsonProvider.get());
    PartTimeApplyPresenterInjector.setRouter(presenter, routerProvider.get());
    return presenter;
  }

  /**
   * Returns a presenter with every field still null; the caller must inject them before use.
   */
  public static PartTimeApplyPresenter create() {
    return new PartTimeApplyPresenter();
  }
}
