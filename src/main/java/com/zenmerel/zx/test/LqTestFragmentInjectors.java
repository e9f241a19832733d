/*
 * Static setters the component uses to write the fragment's package-private presenter and gson
 * fields.
 */
package com.zenmerel.zx.test;

import com.google.gson.Gson;

public final class LqTestFragmentInjectors {
  public static void setPresenter(LqTestFragmentByBF bf, LqTestPresenter presenter) {
    bf.presenter = presenter;
  }

  public static void setGson(LqTestFragmentByBF bf, Gson gson) {
    bf.gson = gson;
  }
}
