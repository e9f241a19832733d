/*
 * Builds a fully injected DynamicPresenter from five providers in get, while newInstance returns a
 * bare one for DaggerDynamicComponent to inject itself.
 */
package com.zenmerel.zx.dynamic.detail.inject;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.list.DynamicPresenterInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DynamicContract.View2> viewProvider;

  private Provider<CommentAction> actionProvider;

  public DynamicPresenter_Factory(Provider<LoginUser> loginUserProvider,
      Provider<MainApi> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<DynamicContract.View2> viewProvider, Provider<CommentAction> actionProvider) {
    this.loginUserProvider = loginUserProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public DynamicPresenter get() {
    // Each provider is queried once per setter, so the login user, API and Gson are each fetched
    // twice, once for the base presenter's fields and once for this subclass's; a provider that
    // makes a new object per call would give the two sets different instances.
    DynamicPresenter instance = new DynamicPresenter();
    DynamicPresenterInjector.injectUser(instance, loginUserProvider.get());
    DynamicPresenterInjector.injectApi(instance, apiServiceProvider.get());
    DynamicPresenterInjector.injectGson(instance, gsonProvider.get());
    DynamicPresenter_MembersInjector.setView(instance, viewProvider.get());
    DynamicPresenter_MembersInjector.setLoginUser(instance, loginUserProvider.get());
    DynamicPresenter_MembersInjector.setApiService(instance, apiServiceProvider.get());
    DynamicPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    DynamicPresenter_MembersInjector.setAction(instance, actionProvider.get());
    return instance;
  }

  /**
   * No fields are set here; the caller must inject before use, or afterLoad would hit a null API.
   */
  public static DynamicPresenter newInstance() {
    return new DynamicPresenter();
  }
}
