/*
 * Assigns the fragment's package-private presenter and gson fields;
 * DaggerFindPersonComponent.injectFragment calls these setters during inject.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import com.google.gson.Gson;

public final class FindPersonInjector {
  public static void setPresenter(FindPersonFragment fragment, FindPersonPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void setGson(FindPersonFragment fragment, Gson gson) {
    fragment.gson = gson;
  }
}
