/*
 * Creates search presenters in two ways. get and createPresenter pull one value from each provider
 * and fill a new presenter. newPresenter returns an unfilled presenter that the component
 * populates itself.
 */
package com.zenmerel.zx.material.search;

import com.google.gson.Gson;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.api.MainApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MaterialSearchPresenterFactory implements Factory<MaterialSearchPresenter> {
  private Provider<MaterialSearchContract.MaterialSearchView> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public MaterialSearchPresenter get() {
    return createPresenter();
  }

  /**
   * Follows the same order as the component: the four fields first, then initPresenter.
   */
  public MaterialSearchPresenter createPresenter() {
    MaterialSearchPresenter instance = new MaterialSearchPresenter();
    MaterialSearchPresenterInjector.setView(instance, viewProvider.get());
    MaterialSearchPresenterInjector.setUser(instance, userProvider.get());
    MaterialSearchPresenterInjector.setApiService(instance, apiServiceProvider.get());
    MaterialSearchPresenterInjector.setGson(instance, gsonProvider.get());
    MaterialSearchPresenterInjector.initPresenter(instance);
    return instance;
  }

  /**
   * Every field on the returned presenter stays null until an injector sets it.
   */
  public static MaterialSearchPresenter newPresenter() {
    return new MaterialSearchPresenter();
  }
}
