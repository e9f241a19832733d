/*
 * Builds presenters in two ways. get creates one, fills all six fields from providers and then
 * calls init, while the static newInstance returns a bare presenter with no fields set. The
 * component uses newInstance and injects the fields itself, so whoever calls newInstance must set
 * the view and the five service fields before removeAccount runs.
 */
package com.zenmerel.zx.me.setting.account.remove;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingRemovePresenter_Factory implements Factory<SettingRemovePresenter> {
  private Provider<SettingRemoveContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DaoSession> accountManagerProvider;

  private Provider<AuthInterceptor> cacheManagerProvider;

  @Override
  public SettingRemovePresenter get() {
    SettingRemovePresenter result = new SettingRemovePresenter();
    SettingRemovePresenter_MembersInjector.injectView(result, viewProvider.get());
    SettingRemovePresenter_MembersInjector.injectUser(result, userProvider.get());
    SettingRemovePresenter_MembersInjector.injectApiService(result, apiServiceProvider.get());
    SettingRemovePresenter_MembersInjector.injectGson(result, gsonProvider.get());
    SettingRemovePresenter_MembersInjector.injectAccountManager(result, accountManagerProvider.get());
    SettingRemovePresenter_MembersInjector.injectCacheManager(result, cacheManagerProvider.get());
    // init runs only after every field is set, the same order the component follows.
    SettingRemovePresenter_MembersInjector.init(result);
    return result;
  }

  public static SettingRemovePresenter newInstance() {
    return new SettingRemovePresenter();
  }
}
