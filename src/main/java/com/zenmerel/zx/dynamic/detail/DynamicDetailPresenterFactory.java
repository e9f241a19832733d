/*
 * Builds a DynamicDetailPresenter on every get call. newPresenter runs the no-argument
 * constructor, and createPresenter then reads one value from each of the four providers and writes
 * them through DynamicDetailPresenterInjector. It calls release on the instance before returning
 * it.
 */
package com.zenmerel.zx.dynamic.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailPresenterFactory implements Factory<DynamicDetailPresenter> {
  private Provider<DynamicDetailTypes.DetailHost> userProvider;

  private Provider<LoginUser> apiProvider;

  private Provider<MainApi> gsonProvider;

  private Provider<Gson> hostProvider;

  public DynamicDetailPresenterFactory(Provider<DynamicDetailTypes.DetailHost> userProvider,
      Provider<LoginUser> apiProvider, Provider<MainApi> gsonProvider,
      Provider<Gson> hostProvider) {
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    return createPresenter();
  }

  public DynamicDetailPresenter createPresenter() {
    DynamicDetailPresenter instance = newPresenter();
    // Providers are matched by type, not by name: userProvider supplies the host, apiProvider the
    // LoginUser, gsonProvider the MainApi and hostProvider the Gson.
    DynamicDetailPresenterInjector.setHost(instance, userProvider.get());
    DynamicDetailPresenterInjector.setUser(instance, apiProvider.get());
    DynamicDetailPresenterInjector.setApi(instance, gsonProvider.get());
    DynamicDetailPresenterInjector.setGson(instance, hostProvider.get());
    // release runs the presenter's clear only after all four fields are set, so clear sees a fully
    // populated instance.
    DynamicDetailPresenterInjector.release(instance);
    return instance;
  }

  public static DynamicDetailPresenter newPresenter() {
    return new DynamicDetailPresenter();
  }
}
