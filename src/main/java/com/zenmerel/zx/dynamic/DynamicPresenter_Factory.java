/*
 * Creates DynamicPresenter instances in two ways: get and createPresenter build one and fill all
 * five fields from the stored providers. The static newPresenter returns a bare instance whose
 * fields the caller must set. The component uses newPresenter and then runs its own injection
 * step.
 */
package com.zenmerel.zx.dynamic;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  private Provider<DynamicContract.DynamicView> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommentAction> actionProvider;

  public DynamicPresenter_Factory(
      Provider<DynamicContract.DynamicView> viewProvider,
      Provider<LoginUser> userProvider,
      Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<CommentAction> actionProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public DynamicPresenter get() {
    return createPresenter();
  }

  public DynamicPresenter createPresenter() {
    DynamicPresenter instance = new DynamicPresenter();
    // Each provider's get is called once per presenter, in the same field order the component
    // uses, so a provider that creates new objects yields a distinct one per presenter.
    DynamicPresenterInjector.setView(instance, viewProvider.get());
    DynamicPresenterInjector.setUser(instance, userProvider.get());
    DynamicPresenterInjector.setApi(instance, apiProvider.get());
    DynamicPresenterInjector.setGson(instance, gsonProvider.get());
    DynamicPresenterInjector.setAction(instance, actionProvider.get());
    return instance;
  }

  public static DynamicPresenter newPresenter() {
    return new DynamicPresenter();
  }
}
