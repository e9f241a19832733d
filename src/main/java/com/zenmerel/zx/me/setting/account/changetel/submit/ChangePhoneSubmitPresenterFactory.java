/*
 * Builds ChangePhoneSubmitPresenter instances from six providers: the view, Gson, DaoSession,
 * LoginUser, LoginApi and AuthInterceptor. Each get constructs a new presenter and sets every
 * field through ChangePhoneSubmitPresenterMembersInjector, reading each provider once per call.
 * newInstance skips all wiring and returns a presenter whose fields are still null, for callers
 * that inject them afterwards.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

import javax.inject.Provider;

public final class ChangePhoneSubmitPresenterFactory implements Factory<ChangePhoneSubmitPresenter> {
  private Provider<ChangePhoneSubmitContract.ChangePhoneSubmitView> viewProvider;
  private Provider<Gson> gsonProvider;
  private Provider<DaoSession> daoSessionProvider;
  private Provider<LoginUser> loginUserProvider;
  private Provider<LoginApi> accountApiProvider;
  private Provider<AuthInterceptor> rxHelperProvider;

  /**
   * The providers are stored as given and not checked for null here, so a null provider fails at
   * the first get.
   */
  public ChangePhoneSubmitPresenterFactory(
      Provider<ChangePhoneSubmitContract.ChangePhoneSubmitView> viewProvider,
      Provider<Gson> gsonProvider, Provider<DaoSession> daoSessionProvider,
      Provider<LoginUser> loginUserProvider, Provider<LoginApi> accountApiProvider,
      Provider<AuthInterceptor> rxHelperProvider) {
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.loginUserProvider = loginUserProvider;
    this.accountApiProvider = accountApiProvider;
    this.rxHelperProvider = rxHelperProvider;
  }

  @Override
  public ChangePhoneSubmitPresenter get() {  
    // Every call returns a new presenter; nothing is cached.
    return createPresenter();
  }
   public ChangePhoneSubmitPresenter createPresenter() {  
    ChangePhoneSubmitPresenter instance = new ChangePhoneSubmitPresenter();
    ChangePhoneSubmitPresenterMembersInjector.injectView(instance, viewProvider.get());
    ChangePhoneSubmitPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    // The DaoSession goes into the presenter's userDao field.
    ChangePhoneSubmitPresenterMembersInjector.injectUserDao(instance, daoSessionProvider.get());
    ChangePhoneSubmitPresenterMembersInjector.injectLoginUser(instance, loginUserProvider.get());
    ChangePhoneSubmitPresenterMembersInjector.injectAccountApi(instance, accountApiProvider.get());
    // The AuthInterceptor goes into the field named rxHelper.
    ChangePhoneSubmitPresenterMembersInjector.injectRxHelper(instance, rxHelperProvider.get());
    return instance;
      }

  public static ChangePhoneSubmitPresenter newInstance() {  
    return new ChangePhoneSubmitPresenter();
  }
}
