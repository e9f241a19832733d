/*
 * Builds an FLLPresenter from four providers. It fills view, user, api and gson in that order,
 * then calls attach once all of them are set.
 */
package com.zenmerel.zx.lostandfound.list;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FLLPresenterFactory implements Factory<FLLPresenter> {
  private Provider<FLLListContract.FLLView> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  public FLLPresenterFactory(Provider<FLLListContract.FLLView> viewProvider,
      Provider<LoginUser> userProvider, Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FLLPresenter get() {
    return createPresenter();
  }

  public FLLPresenter createPresenter() {
    FLLPresenter instance = newInstance();
    FLLPresenterInjector.injectView(instance, viewProvider.get());
    FLLPresenterInjector.injectUser(instance, userProvider.get());
    FLLPresenterInjector.injectApi(instance, apiProvider.get());
    FLLPresenterInjector.injectGson(instance, gsonProvider.get());
    // attach comes after every field is injected, matching the order used in
    // DaggerFLLFragmentComponent.
    FLLPresenterInjector.attachPresenter(instance);
    return instance;
  }

  public static FLLPresenter newInstance() {
    return new FLLPresenter();
  }
}
