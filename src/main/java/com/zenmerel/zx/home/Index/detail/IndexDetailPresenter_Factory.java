/*
 * Builds IndexDetailPresenter instances in one of two ways: get fills them from five providers,
 * while create returns them bare. get makes a new presenter on each call and sets view, user,
 * repository, gson and context through IndexDetailPresenter_MembersInjector, in that order.
 * DaggerIndexDetailComponent uses create and fills the fields itself.
 */
package com.zenmerel.zx.home.Index.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexDetailPresenter_Factory implements Factory<IndexDetailPresenter> {
  private Provider<IndexDetailContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> repositoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Context> contextProvider;

  public IndexDetailPresenter_Factory(Provider<IndexDetailContract.View2> viewProvider,
      Provider<LoginUser> userProvider, Provider<MainApi> repositoryProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IndexDetailPresenter get() {
    // Each call pulls a new value from every provider, so the providers' scope decides whether
    // presenters share objects.
    IndexDetailPresenter instance = new IndexDetailPresenter();
    IndexDetailPresenter_MembersInjector.setView(instance, viewProvider.get());
    IndexDetailPresenter_MembersInjector.setUser(instance, userProvider.get());
    IndexDetailPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    IndexDetailPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    IndexDetailPresenter_MembersInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with all five fields null; the caller must inject them before loadDetail,
   * which uses repository, context and view.
   */
  public static IndexDetailPresenter create() {
    return new IndexDetailPresenter();
  }
}
