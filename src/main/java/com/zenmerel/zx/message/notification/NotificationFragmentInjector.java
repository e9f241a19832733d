/*
 * Static setters that assign the presenter and Gson to the fragment's package-visible fields
 * during inject.
 */
package com.zenmerel.zx.message.notification;

import com.google.gson.Gson;

public final class NotificationFragmentInjector {
  public static void injectPresenter(NotificationFragment instance,
      NotificationPresenter presenter) {

    instance.presenter = presenter;
  }

  public static void injectGson(NotificationFragment instance, Gson gson) {

    instance.gson = gson;
  }
}
