/*
 * Builds apply presenters in two ways. createPresenter, which get also uses, makes a presenter and
 * fills its view, login user, API and Gson from the four providers. It then runs initialize, so
 * onApplied sees every field set. The static create returns an empty presenter and leaves filling
 * it to the caller, which is what the component does. Each call returns a new instance and pulls a
 * new value from each provider.
 */
package com.zenmerel.zx.user.club.apply;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubAccountApplyPresenter_Factory implements Factory<ClubAccountApplyPresenter> {
  private Provider<ClubAccountApplyContract.ApplyView> viewProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  public ClubAccountApplyPresenter_Factory(
      Provider<ClubAccountApplyContract.ApplyView> viewProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.loginUserProvider = loginUserProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ClubAccountApplyPresenter get() {
    return createPresenter();
  }

  public ClubAccountApplyPresenter createPresenter() {
    ClubAccountApplyPresenter instance = new ClubAccountApplyPresenter();
    ClubAccountApplyPresenter_MembersInjector.injectView(instance, viewProvider.get());
    ClubAccountApplyPresenter_MembersInjector.injectLoginUser(instance, loginUserProvider.get());
    ClubAccountApplyPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    ClubAccountApplyPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    // This must come after the four injections, because initialize triggers onApplied.
    ClubAccountApplyPresenter_MembersInjector.initialize(instance);
    return instance;
  }

  /**
   * No fields are set here, so the caller must inject them before applyAccount is used.
   */
  public static ClubAccountApplyPresenter create() {
    return new ClubAccountApplyPresenter();
  }
}
