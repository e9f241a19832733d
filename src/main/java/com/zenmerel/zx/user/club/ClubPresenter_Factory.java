/*
 * Provider-based factory for ClubPresenter. Each get() builds a new presenter, fills all five
 * fields from their providers and then runs init, so two calls never share an instance.
 */
package com.zenmerel.zx.user.club;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.util.ToastHelper;

import javax.inject.Provider;

public final class ClubPresenter_Factory implements Factory<ClubPresenter> {
  private Provider<ClubContract.ClubView> viewProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ToastHelper> prefsProvider;

  @Override
  public ClubPresenter get() {
    return createPresenter();
  }

  /**
   * The order matters: every field is injected before initPresenter, so init sees a fully wired
   * presenter.
   */
  public ClubPresenter createPresenter() {
    ClubPresenter instance = newPresenter();
    ClubPresenterInjector.injectView(instance, viewProvider.get());
    ClubPresenterInjector.injectLoginUser(instance, loginUserProvider.get());
    ClubPresenterInjector.injectApi(instance, apiProvider.get());
    ClubPresenterInjector.injectGson(instance, gsonProvider.get());
    ClubPresenterInjector.injectPrefs(instance, prefsProvider.get());
    ClubPresenterInjector.initPresenter(instance);
    return instance;
  }

  /**
   * Uses the package-private no-arg constructor, leaving all fields null until injection.
   */
  public static ClubPresenter newPresenter() {
    return new ClubPresenter();
  }
}
