/*
 * Builds ForgotPasswordPresenter instances either fully wired from five providers or bare through
 * newInstance.
 */
package com.zenmerel.zx.account.fp;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private Provider<ForgotPasswordContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Feeds the presenter's passwordService, which both the reset and the SMS requests use.
   */
  private Provider<LoginApi> passwordServiceProvider;

  public ForgotPasswordPresenter_Factory(Provider<ForgotPasswordContract.View2> viewProvider,
      Provider<LoginUser> userProvider, Provider<MainApi> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<LoginApi> passwordServiceProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.passwordServiceProvider = passwordServiceProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return createPresenter();
  }

  /**
   * Reads each provider once per call and sets view, user, main API, Gson and password service in
   * that order, then calls init. Each call gives a new presenter with its own timer and
   * disposables.
   */
  public ForgotPasswordPresenter createPresenter() {
    ForgotPasswordPresenter instance = new ForgotPasswordPresenter();
    ForgotPasswordPresenter_MembersInjector.setView(instance, viewProvider.get());
    ForgotPasswordPresenter_MembersInjector.setLoginUser(instance, userProvider.get());
    ForgotPasswordPresenter_MembersInjector.setApiService(instance, apiServiceProvider.get());
    ForgotPasswordPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    ForgotPasswordPresenter_MembersInjector.setPasswordService(instance, passwordServiceProvider.get());
    ForgotPasswordPresenter_MembersInjector.init(instance);
    return instance;
  }

  /**
   * Returns a presenter with every dependency null. Calling resetPassword or sendSmsCode before
   * the fields are filled would throw NullPointerException.
   */
  public static ForgotPasswordPresenter newInstance() {
    return new ForgotPasswordPresenter();
  }
}
