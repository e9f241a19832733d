/*
 * Sets each LoginPresenter dependency by direct field assignment, one static method per field, so
 * the presenter needs no setters; it lives in the presenter's package because several of those
 * fields are package-private. Nothing is checked here, so a null argument is stored as is and
 * fails only when the presenter uses that field.
 */
package com.zenmerel.zx.account.login;

import android.content.Context;

import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

public final class LoginPresenterInjector {
  public static void injectContext(LoginPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUser(LoginPresenter instance, LoginUser user) {
    instance.currentUser = user;
  }

  public static void injectView(LoginPresenter instance, LoginContract.LoginView view) {
    instance.view = view;
  }

  public static void injectApi(LoginPresenter instance, LoginApi api) {
    instance.api = api;
  }

  public static void injectTokenStore(LoginPresenter instance, AuthInterceptor tokenStore) {
    instance.tokenStore = tokenStore;
  }

  public static void injectDaoSession(LoginPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }
}
