/*
 * Creates MyInfoPresenterImpl instances in two ways. createPresenter, used by get, builds a
 * presenter and fills it from the five providers. It calls the login user, API and Gson providers
 * twice each, so the base fields and the presenter's own fields could receive different objects if
 * a provider does not return the same instance. newPresenter returns an empty presenter, which
 * MyInfoComponentImpl then fills itself.
 */
package com.zenmerel.zx.dynamic.myinfo;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.list.DynamicPresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyInfoPresenterImplFactory implements Factory<MyInfoPresenterImpl> {
  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MyInfoContract.MyInfoView> viewProvider;

  private Provider<CommentAction> actionHandlerProvider;

  public MyInfoPresenterImplFactory(Provider<LoginUser> loginUserProvider,
      Provider<MainApi> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<MyInfoContract.MyInfoView> viewProvider,
      Provider<CommentAction> actionHandlerProvider) {
    this.loginUserProvider = loginUserProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public MyInfoPresenterImpl get() {
    return createPresenter();
  }

  public MyInfoPresenterImpl createPresenter() {
    MyInfoPresenterImpl instance = new MyInfoPresenterImpl();
    // Follows the same order as MyInfoComponentImpl.injectPresenter: base DynamicPresenter fields
    // first, then view, user, API, Gson and action handler.
    DynamicPresenterInjector.injectUser(instance, loginUserProvider.get());
    DynamicPresenterInjector.injectApi(instance, apiServiceProvider.get());
    DynamicPresenterInjector.injectGson(instance, gsonProvider.get());
    MyInfoPresenterInjector.setView(instance, viewProvider.get());
    MyInfoPresenterInjector.setLoginUser(instance, loginUserProvider.get());
    MyInfoPresenterInjector.setApiService(instance, apiServiceProvider.get());
    MyInfoPresenterInjector.setGson(instance, gsonProvider.get());
    MyInfoPresenterInjector.setActionHandler(instance, actionHandlerProvider.get());
    return instance;
  }

  public static MyInfoPresenterImpl newPresenter() {
    // No field is set; the caller must inject everything before use.
    return new MyInfoPresenterImpl();
  }
}
