/*
 * Builds About presenters in two ways. create returns a bare instance with no fields set, which
 * the component then fills itself. get and createPresenter instead draw the view, login user, API
 * and Gson from four providers, set them in that order, and call init last so that it sees all
 * four.
 */
package com.zenmerel.zx.me.setting.about;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import javax.inject.Provider;

public final class SettingAboutPresenterFactory implements Factory<SettingAboutPresenter> {
  private Provider<SettingAboutContract.SettingAboutView> viewProvider;
  private Provider<LoginUser> loginUserProvider;
  private Provider<MainApi> repositoryProvider;
  private Provider<Gson> gsonProvider;

  @Override
  public SettingAboutPresenter get() {
    return createPresenter();
  }

  public SettingAboutPresenter createPresenter() {
    SettingAboutPresenter instance = new SettingAboutPresenter();
    SettingAboutPresenterInjector.injectView(instance, viewProvider.get());
    SettingAboutPresenterInjector.injectLoginUser(instance, loginUserProvider.get());
    SettingAboutPresenterInjector.injectRepository(instance, repositoryProvider.get());
    SettingAboutPresenterInjector.injectGson(instance, gsonProvider.get());
    SettingAboutPresenterInjector.init(instance);
    return instance;
  }

  /**
   * 创建一个新的 SettingAboutPresenter.*/
  public static SettingAboutPresenter create() {
    // Sets no fields and does not call init; the caller must inject the fields and then call init.
    return new SettingAboutPresenter();
  }
}
