/*
 * Produces DynamicPresenter instances in two ways. get builds one and fills every field from the
 * five providers. The static create returns an empty presenter that the caller must populate, as
 * DaggerDynamicComponent does through injectPresenter.
 */
package com.zenmerel.zx.dynamic.injection;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.list.DynamicPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPresenterFactory implements Factory<DynamicPresenter> {
  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DynamicContract.View2> viewProvider;

  private Provider<CommentAction> actionProvider;

  public DynamicPresenterFactory(Provider<LoginUser> loginUserProvider,
      Provider<MainApi> serviceProvider, Provider<Gson> gsonProvider,
      Provider<DynamicContract.View2> viewProvider, Provider<CommentAction> actionProvider) {
    this.loginUserProvider = loginUserProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public DynamicPresenter get() {
    DynamicPresenter instance = new DynamicPresenter();
    // The login user, API and Gson providers are each queried twice, once for the list-package
    // injector and once for this package's fields.
    DynamicPresenterInjector.injectUser(instance, loginUserProvider.get());
    DynamicPresenterInjector.injectApi(instance, serviceProvider.get());
    DynamicPresenterInjector.injectGson(instance, gsonProvider.get());
    DynamicPresenterMembers.setView(instance, viewProvider.get());
    DynamicPresenterMembers.setLoginUser(instance, loginUserProvider.get());
    DynamicPresenterMembers.setService(instance, serviceProvider.get());
    DynamicPresenterMembers.setGson(instance, gsonProvider.get());
    DynamicPresenterMembers.setAction(instance, actionProvider.get());
    return instance;
  }

  public static DynamicPresenter create() {
    // No provider is consulted here, so every field of the result is null until it is injected.
    return new DynamicPresenter();
  }
}
