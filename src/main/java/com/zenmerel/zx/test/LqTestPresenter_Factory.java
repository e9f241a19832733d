/*
 * Creates LqTestPresenter instances: get builds one, fills the callback, login user, API and Gson
 * from the four providers in that order and then calls start. create only constructs a bare
 * instance for the component to fill.
 */
package com.zenmerel.zx.test;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LqTestPresenter_Factory implements Factory<LqTestPresenter> {
  private Provider<LqTestCallbacks.Listener> callbackProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> repositoryProvider;

  private Provider<Gson> gsonProvider;

  public LqTestPresenter_Factory(
      Provider<LqTestCallbacks.Listener> callbackProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<MainApi> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.callbackProvider = callbackProvider;
    this.loginUserProvider = loginUserProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LqTestPresenter get() {
    LqTestPresenter instance = new LqTestPresenter();
    // Each provider is queried on every get call.
    LqTestPresenter_MembersInjector.setCallback(instance, callbackProvider.get());
    LqTestPresenter_MembersInjector.setLoginUser(instance, loginUserProvider.get());
    LqTestPresenter_MembersInjector.setRepository(instance, repositoryProvider.get());
    LqTestPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    // Called only after all four fields are set.
    LqTestPresenter_MembersInjector.callStart(instance);
    return instance;
  }

  public static LqTestPresenter create() {
    // No fields are set and start is not called; DaggerLqTestFragmentComponent does both.
    return new LqTestPresenter();
  }
}
