/*
 * Creates FindPersonPresenter instances from four providers, filling the base-class fields first
 * and then the presenter's own fields. The component in this package calls only the static
 * newInstance and injects the fields itself.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.message.find.xfind.base.BasePresenterInjector;

import javax.inject.Provider;

public final class FindPersonPresenterFactory implements Factory<FindPersonPresenter> {
  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> userServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FindPersonContract.View2> viewProvider;

  public FindPersonPresenterFactory(Provider<LoginUser> loginUserProvider,
      Provider<MainApi> userServiceProvider, Provider<Gson> gsonProvider,
      Provider<FindPersonContract.View2> viewProvider) {
    this.loginUserProvider = loginUserProvider;
    this.userServiceProvider = userServiceProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FindPersonPresenter get() {
    return createPresenter();
  }

  /**
   * Each of the login-user, API and Gson providers is asked twice, once for the base-class field
   * and once for the subclass field. A provider that makes a new object per call therefore leaves
   * the two fields holding different instances.
   */
  public FindPersonPresenter createPresenter() {
    FindPersonPresenter instance = newInstance();
    BasePresenterInjector.setLoginUser(instance, loginUserProvider.get());
    BasePresenterInjector.setApi(instance, userServiceProvider.get());
    BasePresenterInjector.setGson(instance, gsonProvider.get());
        FindPersonPresenterInjector.setView(instance, viewProvider.get());
        FindPersonPresenterInjector.setLoginUser(instance, loginUserProvider.get());
        FindPersonPresenterInjector.setUserService(instance, userServiceProvider.get());
        FindPersonPresenterInjector.setGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Lets code outside the package create a presenter despite its package-private constructor.
   */
  public static FindPersonPresenter newInstance() {
    return new FindPersonPresenter();
  }
}
