/*
 * Creates user presenters in two ways. get and createPresenter fill a new presenter from the four
 * providers. newPresenter returns an empty one for the component to fill.
 */
package com.zenmerel.zx.me;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private Provider<UserContract.UserView> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public UserPresenter get() {
    return createPresenter();
  }

  public UserPresenter createPresenter() {
    UserPresenter instance = new UserPresenter();
    MeFieldInjector.injectView(instance, viewProvider.get());
    MeFieldInjector.injectLoginUser(instance, userProvider.get());
    MeFieldInjector.injectApi(instance, apiServiceProvider.get());
    MeFieldInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with every field null. UserComponentImpl sets them afterwards.
   */
  public static UserPresenter newPresenter() {
    return new UserPresenter();
  }
}
