/*
 * Static setters through which DaggerPartTimeCreateComponent assigns the fragment's
 * package-private presenter and gson fields.
 */
package com.zenmerel.zx.parttime.create;

import com.google.gson.Gson;

public final class PartTimeCreateFragmentInjector {
  public static void setPresenter(PartTimeCreateFragment instance,
                                  PartTimeCreatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(PartTimeCreateFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
