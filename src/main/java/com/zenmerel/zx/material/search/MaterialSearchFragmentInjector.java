/*
 * Writes the fragment's package-private presenter and Gson fields, so it must stay in the
 * fragment's package.
 */
package com.zenmerel.zx.material.search;

import com.google.gson.Gson;

public final class MaterialSearchFragmentInjector {
  public static void setPresenter(MaterialSearchFragment instance, MaterialSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(MaterialSearchFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
