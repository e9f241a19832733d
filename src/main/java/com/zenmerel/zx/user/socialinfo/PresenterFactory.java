/*
 * Builds a SocialInfoPresenter and fills its four dependencies from providers. get delegates to
 * createPresenter, which makes a fresh presenter on every call. It sets view, user, repository and
 * gson through PresenterInjector, and only then calls onInjected, so that hook sees every field
 * set. newPresenter returns a bare instance for callers that inject the fields themselves.
 */
package com.zenmerel.zx.user.socialinfo;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<SocialInfoPresenter> {
  private Provider<SocialInfoContract.View> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> repositoryProvider;

  private Provider<Gson> gsonProvider;

  public PresenterFactory(Provider<SocialInfoContract.View> viewProvider,
      Provider<LoginUser> userProvider, Provider<MainApi> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocialInfoPresenter get() {
    return createPresenter();
  }

  public SocialInfoPresenter createPresenter() {
    SocialInfoPresenter instance = new SocialInfoPresenter();
    PresenterInjector.injectView(instance, viewProvider.get());
    PresenterInjector.injectUser(instance, userProvider.get());
    PresenterInjector.injectRepository(instance, repositoryProvider.get());
    PresenterInjector.injectGson(instance, gsonProvider.get());
    PresenterInjector.callOnInjected(instance);
    return instance;
  }

  /**
   * SocialInfoComponentImpl uses this and then performs its own field injection.
   */
  public static SocialInfoPresenter newPresenter() {
    return new SocialInfoPresenter();
  }
}
