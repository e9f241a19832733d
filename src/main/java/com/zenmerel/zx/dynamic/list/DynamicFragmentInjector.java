/*
 * Stores Gson and the auth checker in BaseDynamicFragment's package-level fields; the component
 * calls these before the subclass injectors.
 */
package com.zenmerel.zx.dynamic.list;

import com.google.gson.Gson;
import com.zenmerel.zx.AuthChecker;

public final class DynamicFragmentInjector {

  public static void injectGson(BaseDynamicFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginChecker(BaseDynamicFragment instance, AuthChecker loginChecker) {
    instance.loginChecker = loginChecker;
  }
}
