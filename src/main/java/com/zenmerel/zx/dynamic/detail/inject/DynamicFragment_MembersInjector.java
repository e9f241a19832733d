/*
 * Static setters that write DynamicFragment's package-private injected fields, letting
 * DaggerDynamicComponent fill them without a constructor; each one just assigns, so a null
 * argument is stored as is.
 */
package com.zenmerel.zx.dynamic.detail.inject;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;

public final class DynamicFragment_MembersInjector {
  public static void setGson(DynamicFragment instance, Gson gson) {
    // Writes gson5, separate from any Gson the base class gets through DynamicFragmentInjector.
    instance.gson5 = gson;
  }

  public static void setInputManager(DynamicFragment instance, InputBottomSheetDialogManager inputManager) {
    instance.inputManager = inputManager;
  }

  public static void setListAction(DynamicFragment instance, ActionMenuHelper<DynamicData> listAction) {
    instance.listAction = listAction;
  }

  public static void setPresenter(DynamicFragment instance, DynamicPresenter presenter) {
    instance.presenter = presenter;
  }
}
