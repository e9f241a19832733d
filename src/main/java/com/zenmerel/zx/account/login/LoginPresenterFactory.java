/*
 * Produces LoginPresenter instances: get builds one and fills all six dependencies from its
 * providers, while newPresenterInstance returns a bare presenter for a caller that sets the fields
 * itself, as LoginComponentImpl does. Each get call asks every provider again, so whether
 * instances are shared depends on the providers passed in.
 */
package com.zenmerel.zx.account.login;

import android.content.Context;

import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private Provider<LoginApi> repositoryProvider;

  private Provider<AuthInterceptor> tokenStoreProvider;

  private Provider<LoginContract.LoginView> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public LoginPresenterFactory(Provider<LoginApi> repositoryProvider,
      Provider<AuthInterceptor> tokenStoreProvider, Provider<LoginContract.LoginView> viewProvider,
      Provider<LoginUser> userProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    // Field order does not matter here because the injector methods only assign fields; the
    // presenter reads them when login runs.
    LoginPresenter instance = new LoginPresenter();
    LoginPresenterInjector.injectApi(instance, repositoryProvider.get());
    LoginPresenterInjector.injectTokenStore(instance, tokenStoreProvider.get());
    LoginPresenterInjector.injectView(instance, viewProvider.get());
    LoginPresenterInjector.injectUser(instance, userProvider.get());
    LoginPresenterInjector.injectDaoSession(instance, daoSessionProvider.get());
    LoginPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LoginPresenter newPresenterInstance() {
    return new LoginPresenter();
  }
}
