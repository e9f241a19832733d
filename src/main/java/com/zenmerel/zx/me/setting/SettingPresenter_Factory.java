/*
 * Builds SettingPresenter instances from seven providers, one per injected field. get() and
 * createPresenter() construct a presenter and set each field from its provider in turn. They then
 * call injectMembers, so onInject runs last. newInstance() only constructs and leaves every field
 * null; DaggerSettingComponent takes that path and fills the fields itself.
 */
package com.zenmerel.zx.me.setting;

import com.google.gson.Gson;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Each provider is asked once for every presenter created. Whether presenters share an instance
   * therefore depends on the providers passed in.
   */
  private Provider<SettingContract.View2> viewProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> mainApiProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<Gson> gsonProvider;

  public SettingPresenter_Factory(
      Provider<SettingContract.View2> viewProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<MainApi> mainApiProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.loginUserProvider = loginUserProvider;
    this.mainApiProvider = mainApiProvider;
    this.loginApiProvider = loginApiProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SettingPresenter get() {
    return createPresenter();
  }

  /**
   * Proxies {@link SettingPresenter#SettingPresenter()} and injects all fields.
   */
  public SettingPresenter createPresenter() {
    // Every field is set before injectMembers, so onInject sees a fully filled presenter. A
    // provider that returns null is stored as null, because nothing here checks it.
    SettingPresenter instance = new SettingPresenter();
    SettingPresenter_MembersInjector.setView(instance, viewProvider.get());
    SettingPresenter_MembersInjector.setLoginUser(instance, loginUserProvider.get());
    SettingPresenter_MembersInjector.setMainApi(instance, mainApiProvider.get());
    SettingPresenter_MembersInjector.setLoginApi(instance, loginApiProvider.get());
    SettingPresenter_MembersInjector.setDaoSession(instance, daoSessionProvider.get());
    SettingPresenter_MembersInjector.setAuthInterceptor(instance, authInterceptorProvider.get());
    SettingPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    SettingPresenter_MembersInjector.injectMembers(instance);
    return instance;
  }

  public static SettingPresenter newInstance() {
    return new SettingPresenter();
  }
}
