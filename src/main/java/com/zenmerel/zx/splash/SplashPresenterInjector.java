/*
 * Static setters that fill a SplashPresenter's package-visible fields after it is built with the
 * no-argument constructor. The component and SplashPresenter_Factory both call them, in the same
 * order. Each setter only assigns the value and performs no null check of its own.
 */
package com.zenmerel.zx.splash;

import android.content.Context;

import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.AuthInterceptor;

public final class SplashPresenterInjector {
  public static void injectContext(SplashPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectFragment(SplashPresenter instance, LqBaseFragment fragment) {
    instance.fragment = fragment;
  }

  public static void injectLoginApi(SplashPresenter instance, LoginApi userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCacheManager(SplashPresenter instance, AuthInterceptor cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectView(SplashPresenter instance, SplashContract.View2 view) {
    instance.view = view;
  }

  public static void injectDatabaseHelper(SplashPresenter instance, DaoSession databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  public static void injectLoginUser(SplashPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
