/*
 * Produces presenters in two ways. get builds one, sets view, user, API and Gson from its four
 * providers, and then runs the init hook. create returns a bare presenter whose fields the caller
 * must fill, as the component's injectPresenter does.
 */
package com.zenmerel.zx.finalmark.detail;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import javax.inject.Provider;

public final class FinalMarkDetailPresenterFactory implements Factory<FinalMarkDetailPresenter> {
  private Provider<FinalMarkDetailContract.FinalMarkDetailView> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public FinalMarkDetailPresenter get() {
    FinalMarkDetailPresenter instance = new FinalMarkDetailPresenter();
    FinalMarkDetailPresenterInjector.setView(instance, viewProvider.get());
    FinalMarkDetailPresenterInjector.setUser(instance, userProvider.get());
    FinalMarkDetailPresenterInjector.setApiService(instance, apiServiceProvider.get());
    FinalMarkDetailPresenterInjector.setGson(instance, gsonProvider.get());
    FinalMarkDetailPresenterInjector.injectMembers(instance);
    return instance;
  }

  public static FinalMarkDetailPresenter create() {
    return new FinalMarkDetailPresenter();
  }
}
