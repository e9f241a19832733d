/*
 * Builds LoginPresenter instances either fully wired from four providers or bare through
 * newInstance.
 */
package com.zenmerel.zx.account.a;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private Provider<LoginContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.View2> viewProvider,
      Provider<LoginUser> userProvider,
      Provider<MainApi> apiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginPresenter get() {
    return createPresenter();
  }

  /**
   * Reads each provider once, in the order view, user, API, Gson, and only then calls init. Every
   * call builds a new presenter, so get never hands out a shared one.
   */
  public LoginPresenter createPresenter() {
    LoginPresenter instance = new LoginPresenter();
    LoginPresenter_MembersInjector.setView(instance, viewProvider.get());
    LoginPresenter_MembersInjector.setLoginUser(instance, userProvider.get());
    LoginPresenter_MembersInjector.setApiService(instance, apiServiceProvider.get());
    LoginPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    LoginPresenter_MembersInjector.init(instance);
    return instance;
  }

  /**
   * Returns a presenter with no fields set. The caller must fill them, as DaggerLoginComponent
   * does, before calling init.
   */
  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
