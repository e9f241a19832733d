/*
 * Dagger factory for SettingJwAuthPresenter. newInstance() constructs a presenter, sets its view,
 * user, MainApi and Gson from the four providers, and only then calls init(). create() returns an
 * unwired presenter, which DaggerSettingJwAuthComponent fills through
 * SettingJwAuthPresenterInjector.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingJwAuthPresenterFactory implements Factory<SettingJwAuthPresenter> {
  private Provider<SettingJwAuthContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public SettingJwAuthPresenter get() {
    return newInstance();
  }

  public SettingJwAuthPresenter newInstance() {
    SettingJwAuthPresenter instance = new SettingJwAuthPresenter();
    // Each provider is read once per presenter, and init() follows all four setters.
    SettingJwAuthPresenterInjector.injectView(instance, viewProvider.get());
    SettingJwAuthPresenterInjector.injectUser(instance, userProvider.get());
    SettingJwAuthPresenterInjector.injectApiService(instance, apiServiceProvider.get());
    SettingJwAuthPresenterInjector.injectGson(instance, gsonProvider.get());
    SettingJwAuthPresenterInjector.init(instance);
    return instance;
  }

  public static SettingJwAuthPresenter create() {
    return new SettingJwAuthPresenter();
  }
}
