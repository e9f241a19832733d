/*
 * Builds a notification presenter from four providers given to the constructor. get and
 * createPresenter return a new presenter whose view, user, API and Gson each come from a fresh
 * provider call. newInstance returns a bare presenter whose fields stay null until they are
 * injected.
 */
package com.zenmerel.zx.message.notification;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private Provider<NotificationContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  public NotificationPresenter_Factory(Provider<NotificationContract.View2> viewProvider,
      Provider<LoginUser> userProvider, Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationPresenter get() {
    return createPresenter();
  }

  public NotificationPresenter createPresenter() {
    NotificationPresenter notificationPresenter = new NotificationPresenter();
    // Fields are filled in this fixed order through the members injector, with one provider get()
    // call per field.
    NotificationPresenter_MembersInjector.injectView(notificationPresenter, this.viewProvider.get());
    NotificationPresenter_MembersInjector.injectUser(notificationPresenter, this.userProvider.get());
    NotificationPresenter_MembersInjector.injectApi(notificationPresenter, this.apiProvider.get());
    NotificationPresenter_MembersInjector.injectGson(notificationPresenter, this.gsonProvider.get());
    return notificationPresenter;
  }

  /**
   * Used by the component, which then injects the fields itself.
   */
  public static NotificationPresenter newInstance() {
    return new NotificationPresenter();
  }
}
