/*
 * Static setters that assign the view, user, API and Gson to a notification presenter's
 * package-visible fields; loadPage uses api and view, so both must be set first.
 */
package com.zenmerel.zx.message.notification;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class NotificationPresenter_MembersInjector {
  public static void injectView(NotificationPresenter instance,
      NotificationContract.View2 view) {

    instance.view = view;
  }

  public static void injectUser(NotificationPresenter instance, LoginUser user) {

    instance.user = user;
  }

  public static void injectApi(NotificationPresenter instance, MainApi api) {

    instance.api = api;
  }

  public static void injectGson(NotificationPresenter instance, Gson gson) {

    instance.gson = gson;
  }
}
