/*
 * Static setters that write the presenter and Gson straight into the fragment's package-visible
 * fields; the component calls them during inject.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import com.google.gson.Gson;

public final class ConditionsSearchFragmentInjector {
  public static void injectPresenter(ConditionsSearchFragment instance,
      ConditionsSearchPresenter presenter) {

    instance.presenter = presenter;
  }

  public static void injectGson(ConditionsSearchFragment instance, Gson gson) {

    instance.gson = gson;
  }
}
