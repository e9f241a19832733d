/*
 * Provider-based factory. get() builds a presenter, sets its view, login user, API and Gson from
 * their providers, and runs init() last, in the same order the component uses. newPresenter()
 * returns an unfilled instance for the component to inject itself.
 */
package com.zenmerel.zx.me.setting.msgpri;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MsgAndPrivacyPresenterFactory implements Factory<MsgAndPrivacyPresenter> {
  private Provider<MsgAndPrivacyContract.MsgAndPrivacyView> viewProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  public MsgAndPrivacyPresenterFactory(
      Provider<MsgAndPrivacyContract.MsgAndPrivacyView> viewProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.loginUserProvider = loginUserProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MsgAndPrivacyPresenter get() {
    MsgAndPrivacyPresenter instance = new MsgAndPrivacyPresenter();
    MsgAndPrivacyPresenterInjector.injectView(instance, viewProvider.get());
    MsgAndPrivacyPresenterInjector.injectLoginUser(instance, loginUserProvider.get());
    MsgAndPrivacyPresenterInjector.injectApi(instance, apiProvider.get());
    MsgAndPrivacyPresenterInjector.injectGson(instance, gsonProvider.get());
    MsgAndPrivacyPresenterInjector.init(instance);
    return instance;
  }

  /**
   * Sets no fields and does not call init(), so the caller must do both.
   */
  public static MsgAndPrivacyPresenter newPresenter() {
    return new MsgAndPrivacyPresenter();
  }
}
