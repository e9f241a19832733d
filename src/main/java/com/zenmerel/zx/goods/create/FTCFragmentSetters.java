/*
 * Static helpers that assign an FTCFragment's package-visible presenter and gson fields;
 * FTCFragmentComponent calls them during injection.
 */
package com.zenmerel.zx.goods.create;

import com.google.gson.Gson;

public final class FTCFragmentSetters {
  public static void setPresenter(FTCFragment instance, GoodsCreatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(FTCFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
