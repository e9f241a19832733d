/*
 * Builds a ChangeInfoPresenter from providers, filling each dependency through
 * ChangeInfoPresenter_MembersInjector in a fixed order. get pulls a value from every provider on
 * each call, while newInstance returns a bare presenter whose dependencies the caller must set.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;

import javax.inject.Provider;

public final class ChangeInfoPresenter_Factory implements Factory<ChangeInfoPresenter> {
  private Provider<ChangeInfoContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<DaoSession> dataStoreProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Uploader> uploadServiceProvider;

  @Override
  public ChangeInfoPresenter get() {
    // The constructor takes no arguments, so every dependency arrives afterwards through the
    // injector setters.
    ChangeInfoPresenter instance = new ChangeInfoPresenter();
    ChangeInfoPresenter_MembersInjector.setView(instance, viewProvider.get());
    ChangeInfoPresenter_MembersInjector.setUser(instance, userProvider.get());
    ChangeInfoPresenter_MembersInjector.setApiService(instance, apiServiceProvider.get());
    ChangeInfoPresenter_MembersInjector.setDataStore(instance, dataStoreProvider.get());
    ChangeInfoPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    ChangeInfoPresenter_MembersInjector.setUploadService(instance, uploadServiceProvider.get());
    return instance;
  }

  /**
   * DaggerChangeInfoComponent uses this and then fills the fields itself from the module and app
   * component.
   */
  public static ChangeInfoPresenter newInstance() {
    return new ChangeInfoPresenter();
  }
}
