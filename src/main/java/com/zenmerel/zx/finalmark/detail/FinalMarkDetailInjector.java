/*
 * Static setters that place the presenter and Gson into the fragment's package-visible fields; the
 * component calls them during inject.
 */
package com.zenmerel.zx.finalmark.detail;

import com.google.gson.Gson;

public final class FinalMarkDetailInjector {
  public static void setPresenter(FinalMarkDetailFragment instance, FinalMarkDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(FinalMarkDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
