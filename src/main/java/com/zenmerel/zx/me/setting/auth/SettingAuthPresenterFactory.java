/*
 * Dagger factory for SettingAuthPresenter. newInstance() builds a presenter, fills its view, user,
 * MainApi and Gson from the four providers, and then calls init(). create() returns a presenter
 * with no fields set, which DaggerSettingAuthComponent fills itself.
 */
package com.zenmerel.zx.me.setting.auth;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingAuthPresenterFactory implements Factory<SettingAuthPresenter> {
  private Provider<SettingAuthContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public SettingAuthPresenter get() {
    return newInstance();
  }

  public SettingAuthPresenter newInstance() {
    SettingAuthPresenter instance = new SettingAuthPresenter();
    // Each provider is read once per instance. init() comes after the four setters so it sees
    // them.
    SettingAuthPresenterInjector.injectView(instance, viewProvider.get());
    SettingAuthPresenterInjector.injectUser(instance, userProvider.get());
    SettingAuthPresenterInjector.injectApiService(instance, apiServiceProvider.get());
    SettingAuthPresenterInjector.injectGson(instance, gsonProvider.get());
    SettingAuthPresenterInjector.init(instance);
    return instance;
  }

  public static SettingAuthPresenter create() {
    return new SettingAuthPresenter();
  }
}
