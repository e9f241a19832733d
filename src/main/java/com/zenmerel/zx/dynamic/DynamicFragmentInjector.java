/*
 * Assigns injected objects straight into the fragment's package-private fields; each method
 * overwrites the previous value and does no null check.
 */
package com.zenmerel.zx.dynamic;

import com.google.gson.Gson;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;

public final class DynamicFragmentInjector {
  public static void injectAction(DynamicFragment instance,
      ActionMenuHelper<DynamicData> action) {
    instance.itemAction = action;
  }

  public static void injectPresenter(DynamicFragment instance, DynamicPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(DynamicFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
