/*
 * Creates presenters and fills them from four providers. get() builds a bare instance through
 * create(), then sets the base-class fields and the presenter's own fields for login user, API and
 * Gson, plus the view. Each provider is asked separately for each field. A provider that returns
 * new objects per call would therefore give the base and own fields different instances. The
 * static create() does no injection, and the component uses it before filling the fields itself.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.message.find.xfind.base.BasePresenterInjector;

import javax.inject.Provider;

public final class FindClubPresenter_Factory implements Factory<FindClubPresenter> {

  private Provider<LoginUser> loginUserProvider;
  private Provider<MainApi> apiServiceProvider;
  private Provider<Gson> gsonProvider;

  private Provider<FindClubContract.View2> viewProvider;

  public FindClubPresenter_Factory(Provider<LoginUser> loginUserProvider,
      Provider<MainApi> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<FindClubContract.View2> viewProvider) {
    this.loginUserProvider = loginUserProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FindClubPresenter get() {
    FindClubPresenter instance = create();
    BasePresenterInjector.setLoginUser(instance, loginUserProvider.get());
    BasePresenterInjector.setApi(instance, apiServiceProvider.get());
    BasePresenterInjector.setGson(instance, gsonProvider.get());
    FindClubPresenter_MembersInjector.setView(instance, viewProvider.get());
    FindClubPresenter_MembersInjector.setLoginUser(instance, loginUserProvider.get());
    FindClubPresenter_MembersInjector.setApiService(instance, apiServiceProvider.get());
    FindClubPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    return instance;
  }

  public static FindClubPresenter create() {
    return new FindClubPresenter();
  }
}
