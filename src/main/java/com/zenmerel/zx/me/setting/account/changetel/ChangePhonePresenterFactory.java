/*
 * Builds a ChangePhonePresenter by constructing it, filling its four dependencies from providers
 * and then running init. This order lets init see every field already set. newInstance returns a
 * bare presenter for callers that inject its members themselves, as DaggerChangePhoneComponent
 * does.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import javax.inject.Provider;

public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter> {
  private Provider<ChangePhoneContract.ChangePhoneView> viewProvider;
  private Provider<LoginUser> loginUserProvider;
  private Provider<MainApi> apiServiceProvider;
  private Provider<Gson> gsonProvider;

  @Override
  public ChangePhonePresenter get() {  
    // Every get call builds a fresh presenter; nothing is cached.
    return createPresenter();
  }
   public ChangePhonePresenter createPresenter() {  
    ChangePhonePresenter instance = new ChangePhonePresenter();
    ChangePhonePresenterMembersInjector.injectView(instance, viewProvider.get());
    ChangePhonePresenterMembersInjector.injectLoginUser(instance, loginUserProvider.get());
    ChangePhonePresenterMembersInjector.injectApiService(instance, apiServiceProvider.get());
    ChangePhonePresenterMembersInjector.injectGson(instance, gsonProvider.get());
    ChangePhonePresenterMembersInjector.invokeInit(instance);
    return instance;
      }

  public static ChangePhonePresenter newInstance() {  
    return new ChangePhonePresenter();
  }
}
