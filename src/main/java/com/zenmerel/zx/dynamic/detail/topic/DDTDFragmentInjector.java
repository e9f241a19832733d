/*
 * Static setters that write DDTDFragment's injected fields from outside the class; this works
 * because those fields are package-private and this class is in the same package.
 * DaggerDDTDComponent calls each setter once per injection.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;

public final class DDTDFragmentInjector {
  public static void setPresenter(DDTDFragment instance, DDTDPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  public static void setDynamicAction(DDTDFragment instance,
      ActionMenuHelper<DynamicData> dynamicAction) {
    instance.dynamicAction = dynamicAction;
  }

  public static void setGson(DDTDFragment instance, Gson gson) {
    instance.gson12 = gson;
  }

  public static void setInputDialogManager(DDTDFragment instance,
      InputBottomSheetDialogManager inputDialogManager) {
    instance.inputDialogManager = inputDialogManager;
  }
}
