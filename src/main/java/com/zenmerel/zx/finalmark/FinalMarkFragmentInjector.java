/*
 * Static setters that place the presenter and Gson into the fragment's package-private fields;
 * DaggerFinalMarkComponent calls them during inject.
 */
package com.zenmerel.zx.finalmark;

import com.google.gson.Gson;

public final class FinalMarkFragmentInjector {
  public static void setPresenter(FinalMarkFragment instance, FinalMarkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(FinalMarkFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
