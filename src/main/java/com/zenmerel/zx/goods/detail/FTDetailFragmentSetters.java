/*
 * Static helpers that assign FTDetailFragment's package-visible injected fields, with no null
 * checks. FTDetailFragmentComponent calls them in inject after the presenter and helpers are
 * built.
 */
package com.zenmerel.zx.goods.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.GoodsData;

public final class FTDetailFragmentSetters {
  public static void setPresenter(FTDetailFragment instance, GoodsDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDataAction(FTDetailFragment instance,
      ActionMenuHelper<GoodsData> dataAction) {
    instance.dataAction = dataAction;
  }

  public static void setGson(FTDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The input manager set here is the one the reply button in showLikers opens.
   */
  public static void setInputManager(FTDetailFragment instance,
      InputBottomSheetDialogManager inputManager) {
    instance.inputManager = inputManager;
  }
}
