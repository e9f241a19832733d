/*
 * Dagger-style factory for FTPresenter. get builds a presenter, sets its view, user, MainApi and
 * Gson from the four providers, then starts it. newInstance returns a bare presenter instead,
 * whose fields stay null until injected; FTFragmentComponent uses that one.
 */
package com.zenmerel.zx.goods.ft;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FTPresenter_Factory implements Factory<FTPresenter> {
  private Provider<FTContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> repositoryProvider;

  private Provider<Gson> gsonProvider;

  public FTPresenter_Factory(Provider<FTContract.View2> viewProvider,
      Provider<LoginUser> userProvider, Provider<MainApi> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static FTPresenter_Factory create(Provider<FTContract.View2> viewProvider,
      Provider<LoginUser> userProvider, Provider<MainApi> repositoryProvider,
      Provider<Gson> gsonProvider) {
    return new FTPresenter_Factory(viewProvider, userProvider, repositoryProvider, gsonProvider);
  }

  @Override
  public FTPresenter get() {
    FTPresenter presenter = new FTPresenter();
    FTPresenterInjector.setView(presenter, viewProvider.get());
    FTPresenterInjector.setUser(presenter, userProvider.get());
    FTPresenterInjector.setRepository(presenter, repositoryProvider.get());
    FTPresenterInjector.setGson(presenter, gsonProvider.get());
    // start runs only after every field is set, so it can read all of them.
    FTPresenterInjector.start(presenter);
    return presenter;
  }

  public static FTPresenter newInstance() {
    return new FTPresenter();
  }
}
