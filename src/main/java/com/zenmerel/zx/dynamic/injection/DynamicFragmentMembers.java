/*
 * Static setters that write injected values straight into the package-visible fields of
 * DynamicFragment. DaggerDynamicComponent calls them during inject, and they live in the same
 * package because those fields have no access modifier.
 */
package com.zenmerel.zx.dynamic.injection;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;

public final class DynamicFragmentMembers {
  public static void setPresenter(DynamicFragment instance, DynamicPresenter value) {
    instance.presenter = value;
  }

  public static void setGson(DynamicFragment instance, Gson value) {
    // The Gson instance is stored in the field gson6.
    instance.gson6 = value;
  }

  public static void setDataAction(DynamicFragment instance,
      ActionMenuHelper<DynamicData> value) {
    instance.dataAction = value;
  }

  public static void setSheetManager(DynamicFragment instance,
      InputBottomSheetDialogManager value) {
    instance.sheetManager = value;
  }
}
