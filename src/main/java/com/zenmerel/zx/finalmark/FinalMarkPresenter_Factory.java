/*
 * Builds a FinalMarkPresenter from five providers given at construction. get creates a presenter
 * and fills view, user, API, Gson and data store in that order, reading each provider once per
 * call, so two get calls yield separate presenters. newInstance skips injection and returns a
 * presenter with every field null.
 */
package com.zenmerel.zx.finalmark;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

import javax.inject.Provider;

public final class FinalMarkPresenter_Factory implements Factory<FinalMarkPresenter> {
  private Provider<FinalMarkContract.FinalMarkView> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FilterOptions> dataStoreProvider;

  /**
   * Providers are stored, not called, so no dependency is resolved until get runs.
   */
  public FinalMarkPresenter_Factory(
      Provider<FinalMarkContract.FinalMarkView> viewProvider,
      Provider<LoginUser> userProvider,
      Provider<MainApi> apiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<FilterOptions> dataStoreProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FinalMarkPresenter get() {
    FinalMarkPresenter instance = new FinalMarkPresenter();
    FinalMarkPresenter_MembersInjector.setView(instance, viewProvider.get());
    FinalMarkPresenter_MembersInjector.setUser(instance, userProvider.get());
    FinalMarkPresenter_MembersInjector.setApiService(instance, apiServiceProvider.get());
    FinalMarkPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    FinalMarkPresenter_MembersInjector.setDataStore(instance, dataStoreProvider.get());
    return instance;
  }

  /**
   * DaggerFinalMarkComponent uses this and then fills the fields itself.
   */
  public static FinalMarkPresenter newInstance() {
    return new FinalMarkPresenter();
  }
}
