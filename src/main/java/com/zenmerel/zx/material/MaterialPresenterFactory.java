/*
 * Produces MaterialPresenter instances in two ways. get builds one, fills it from the four
 * providers and then calls postInject. create only constructs a bare presenter for the caller to
 * inject, as the component does.
 */
package com.zenmerel.zx.material;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import javax.inject.Provider;

public final class MaterialPresenterFactory implements Factory<MaterialPresenter> {
  private Provider<MaterialContract.View> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  /**
   * With this constructor all four providers stay null, so get needs an instance built with the
   * four-argument constructor.
   */
  public MaterialPresenterFactory() {}

  public MaterialPresenterFactory(
      Provider<MaterialContract.View> viewProvider,
      Provider<LoginUser> userProvider,
      Provider<MainApi> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MaterialPresenter get() {
    MaterialPresenter instance = new MaterialPresenter();
    MaterialPresenterInjector.injectView(instance, viewProvider.get());
    MaterialPresenterInjector.injectUser(instance, userProvider.get());
    MaterialPresenterInjector.injectApiService(instance, apiServiceProvider.get());
    MaterialPresenterInjector.injectGson(instance, gsonProvider.get());
    // postInject runs last so it sees every injected field.
    MaterialPresenterInjector.callPostInject(instance);
    return instance;
  }

  public static MaterialPresenter create() {
    return new MaterialPresenter();
  }
}
