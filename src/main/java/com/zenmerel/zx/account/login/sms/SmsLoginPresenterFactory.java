/*
 * Offers two ways to make an SmsLoginPresenter. create returns a bare presenter with no
 * dependencies, which DaggerSmsLoginComponent then fills through SmsLoginPresenterInjector. get
 * and newPresenter build a presenter and fill it from the six Provider fields.
 */
package com.zenmerel.zx.account.login.sms;

import com.google.gson.Gson;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsLoginPresenterFactory implements Factory<SmsLoginPresenter> {
  private Provider<SmsLoginContract.View2> viewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<LoginUser> userProvider;

  private Provider<LoginApi> apiServiceProvider;

  private Provider<AuthInterceptor> tokenStoreProvider;

  @Override
  public SmsLoginPresenter get() {
    return newPresenter();
  }

  /**
   * Each call builds a new presenter and asks every provider for one value, in the order written
   * below.
   */
  public SmsLoginPresenter newPresenter() {
    SmsLoginPresenter instance = new SmsLoginPresenter();
    SmsLoginPresenterInjector.injectView(instance, viewProvider.get());
    SmsLoginPresenterInjector.injectGson(instance, gsonProvider.get());
    SmsLoginPresenterInjector.injectDaoSession(instance, daoSessionProvider.get());
    SmsLoginPresenterInjector.injectUser(instance, userProvider.get());
    SmsLoginPresenterInjector.injectApiService(instance, apiServiceProvider.get());
    SmsLoginPresenterInjector.injectTokenStore(instance, tokenStoreProvider.get());
    return instance;
  }

  /**
   * create does no injection, so the caller must set the view, API, DAO session, user and token
   * store before login or sendCode is used.
   */
  public static SmsLoginPresenter create() {
    return new SmsLoginPresenter();
  }
}
