/*
 * Builds SplashPresenter instances in two ways. get creates one and fills every field from its
 * providers. The static createPresenter returns a bare instance that the caller must fill, as the
 * component does.
 */
package com.zenmerel.zx.splash;

import android.content.Context;

import dagger.internal.Factory;

import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.AuthInterceptor;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private Provider<Context> context;

  private Provider<LqBaseFragment> fragment;

  private Provider<LoginApi> userRepository;

  private Provider<AuthInterceptor> cacheManager;

  private Provider<SplashContract.View2> view;

  private Provider<DaoSession> databaseHelper;

  private Provider<LoginUser> loginUser;

  @Override
  public SplashPresenter get() {
    // Fields are set one at a time from each provider's get, in the same order as the component's
    // injectSplashPresenter.
    SplashPresenter instance = new SplashPresenter();
    SplashPresenterInjector.injectContext(instance, context.get());
    SplashPresenterInjector.injectFragment(instance, fragment.get());
    SplashPresenterInjector.injectLoginApi(instance, userRepository.get());
    SplashPresenterInjector.injectCacheManager(instance, cacheManager.get());
    SplashPresenterInjector.injectView(instance, view.get());
    SplashPresenterInjector.injectDatabaseHelper(instance, databaseHelper.get());
    SplashPresenterInjector.injectLoginUser(instance, loginUser.get());
    return instance;
  }

  /**
   * Every field of the returned instance is null, so the presenter cannot be used until it has
   * been injected.
   */
  public static SplashPresenter createPresenter() {
    return new SplashPresenter();
  }
}
