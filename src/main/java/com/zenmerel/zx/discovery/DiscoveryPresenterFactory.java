/*
 * Builds DiscoveryPresenter either fully injected from four providers or bare.
 */
package com.zenmerel.zx.discovery;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoveryPresenterFactory implements Factory<DiscoveryPresenter> {
  private Provider<DiscoveryContract.DiscoveryView> viewProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> repositoryProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The providers are stored as given and only read inside get().
   */
  public DiscoveryPresenterFactory(Provider<DiscoveryContract.DiscoveryView> viewProvider,
      Provider<LoginUser> loginUserProvider, Provider<MainApi> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.loginUserProvider = loginUserProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiscoveryPresenter get() {
    DiscoveryPresenter instance = new DiscoveryPresenter();
    DiscoveryPresenterMembersInjector.setView(instance, viewProvider.get());
    DiscoveryPresenterMembersInjector.setLoginUser(instance, loginUserProvider.get());
    DiscoveryPresenterMembersInjector.setRepository(instance, repositoryProvider.get());
    DiscoveryPresenterMembersInjector.setGson(instance, gsonProvider.get());
    DiscoveryPresenterMembersInjector.init(instance);
    return instance;
  }

  /**
   * Returns a presenter with no fields set. DiscoveryComponent uses this and injects the presenter
   * itself.
   */
  public static DiscoveryPresenter create() {
    return new DiscoveryPresenter();
  }
}
