/*
 * Sets MaterialFragment's package-private presenter, gson and loginChecker fields directly, which
 * lets the component fill them without setters.
 */
package com.zenmerel.zx.material;

import com.google.gson.Gson;
import com.zenmerel.zx.AuthChecker;

public final class MaterialFragmentInjector {
  public static void injectPresenter(MaterialFragment instance, MaterialPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(MaterialFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginChecker(MaterialFragment instance, AuthChecker loginChecker) {
    instance.loginChecker = loginChecker;
  }
}
