/*
 * Creates IndexPresenter instances. The static newPresenter returns a bare presenter, which
 * DaggerIndexComponent then fills itself. get and createPresenter build a presenter and fill its
 * view and repository from the two providers. Each call makes a new presenter.
 */
package com.zenmerel.zx.home.Index;

import dagger.internal.Factory;

import com.zenmerel.zx.api.MainApi;

import javax.inject.Provider;

public final class IndexPresenterFactory implements Factory<IndexPresenter> {
  private Provider<IndexContract.IndexView> viewProvider;

  private Provider<MainApi> repositoryProvider;

  public IndexPresenterFactory() {
  }

  public IndexPresenterFactory(
      Provider<IndexContract.IndexView> viewProvider, Provider<MainApi> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public IndexPresenter createPresenter() {
    IndexPresenter instance = new IndexPresenter();
    // The providers are read on every call, so each presenter gets whatever they return at that
    // moment.
    PresenterInjector.injectView(instance, viewProvider.get());
    PresenterInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static IndexPresenter newPresenter() {
    return new IndexPresenter();
  }

  @Override
  public IndexPresenter get() {
    return createPresenter();
  }
}
