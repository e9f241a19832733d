/*
 * Static setters that write the fragment's package-private presenter and gson fields; the
 * component calls them during injection.
 */
package com.zenmerel.zx.dynamic.create;

import com.google.gson.Gson;

public final class CreateFragmentInjector {
  public static void injectPresenter(CreateFragment instance, CreatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(CreateFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
