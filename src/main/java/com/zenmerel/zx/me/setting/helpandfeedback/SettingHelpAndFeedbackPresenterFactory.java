/*
 * Provider-based factory for SettingHelpAndFeedbackPresenter. get() builds a new presenter and
 * fills it from the five providers, in the same order the component's injectPresenter uses.
 * newPresenter() only constructs the presenter and leaves each field null.
 * DaggerHelpAndFeedbackComponent then fills those fields itself.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.common.create.CreatePresenterInjector;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingHelpAndFeedbackPresenterFactory implements Factory<SettingHelpAndFeedbackPresenter> {
  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Uploader> uploaderProvider;

  private Provider<SettingHelpAndFeedbackContract.HelpAndFeedbackView> viewProvider;

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public SettingHelpAndFeedbackPresenterFactory(Provider<LoginUser> loginUserProvider,
      Provider<MainApi> apiProvider, Provider<Gson> gsonProvider, Provider<Uploader> uploaderProvider,
      Provider<SettingHelpAndFeedbackContract.HelpAndFeedbackView> viewProvider) {
    this.loginUserProvider = loginUserProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.uploaderProvider = uploaderProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingHelpAndFeedbackPresenter get() {
    // Each field calls its provider's get() separately, so loginUser, api and gson are requested
    // twice per presenter. With unscoped providers, the two copies of each can be different
    // instances.
    SettingHelpAndFeedbackPresenter instance = new SettingHelpAndFeedbackPresenter();
    CreatePresenterInjector.injectLoginUser(instance, loginUserProvider.get());
    CreatePresenterInjector.injectApi(instance, apiProvider.get());
    CreatePresenterInjector.injectGson(instance, gsonProvider.get());
    CreatePresenterInjector.injectUploader(instance, uploaderProvider.get());
    SettingHelpAndFeedbackPresenterInjector.injectView(instance, viewProvider.get());
    SettingHelpAndFeedbackPresenterInjector.injectLoginUser(instance, loginUserProvider.get());
    SettingHelpAndFeedbackPresenterInjector.injectApi(instance, apiProvider.get());
    SettingHelpAndFeedbackPresenterInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Returns a bare presenter with no dependencies set.
   */
  public static SettingHelpAndFeedbackPresenter newPresenter() {
    return new SettingHelpAndFeedbackPresenter();
  }
}
