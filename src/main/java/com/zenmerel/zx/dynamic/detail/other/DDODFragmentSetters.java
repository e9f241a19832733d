package com.zenmerel.zx.dynamic.detail.other;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;

/**
 * Write injected values into the fragment; the gson10 set here is replaced in showLikers by a new
 * Gson.
 */
public final class DDODFragmentSetters {
  public static void setPresenter(DDODFragment target, DDODPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setGson(DDODFragment target, Gson gson) {
    target.gson10 = gson;
  }

  public static void setActionManager(DDODFragment target,
      ActionMenuHelper<DynamicData> actionManager) {
    target.actionManager = actionManager;
  }

  public static void setInputManager(DDODFragment target,
      InputBottomSheetDialogManager inputManager) {
    target.inputManager = inputManager;
  }
}
