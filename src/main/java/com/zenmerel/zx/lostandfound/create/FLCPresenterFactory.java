/*
 * Provider-based factory for FLCPresenter, in which get builds a new presenter on every call and
 * fills it from the five providers. DaggerFLCFragmentComponent only uses the static newPresenter
 * and does its own filling. That path and createPresenter here set the same fields in the same
 * order, with base fields first and then FLCPresenter's own.
 */
package com.zenmerel.zx.lostandfound.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.common.create.CreatePresenterInjector;
import com.zenmerel.zx.data.LoginUser;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class FLCPresenterFactory implements Factory<FLCPresenter> {
  private Provider<LoginUser> userProvider;

  private Provider<MainApi> repositoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Uploader> serviceProvider;

  private Provider<FLCContract.FLCView> viewProvider;

  public FLCPresenterFactory(Provider<LoginUser> userProvider, Provider<MainApi> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Uploader> serviceProvider,
      Provider<FLCContract.FLCView> viewProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FLCPresenter get() {
    return createPresenter();
  }

  @SuppressWarnings("unchecked")
  public FLCPresenter createPresenter() {
    FLCPresenter presenter;
    presenter = newPresenter();
    // Each provider's get is called twice, once for the CreatePresenter base field and once for
    // the matching FLCPresenter field. A provider that returns a new object on each call would
    // therefore leave the two fields holding different instances.
    CreatePresenterInjector.injectLoginUser(presenter, userProvider.get());
    CreatePresenterInjector.injectApi(presenter, repositoryProvider.get());
    CreatePresenterInjector.injectGson(presenter, gsonProvider.get());
    CreatePresenterInjector.injectUploader(presenter, serviceProvider.get());
    FLCPresenterFields.setView(presenter, viewProvider.get());
    FLCPresenterFields.setUser(presenter, userProvider.get());
    FLCPresenterFields.setRepository(presenter, repositoryProvider.get());
    FLCPresenterFields.setGson(presenter, gsonProvider.get());
    FLCPresenterFields.setService(presenter, serviceProvider.get());
    return presenter;
  }

  public static FLCPresenter newPresenter() {
    return new FLCPresenter();
  }
}
