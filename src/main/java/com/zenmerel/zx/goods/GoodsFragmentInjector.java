/*
 * Static setters that write injected dependencies straight into GoodsFragment's package-private
 * fields, each assigning its argument unchanged. No setter checks for null. Each must run after
 * the fragment is constructed and before any code uses presenter, loginChecker,
 * inputDialogManager, actionHandler or gson.
 */
package com.zenmerel.zx.goods;

import com.google.gson.Gson;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.GoodsData;

public final class GoodsFragmentInjector {
  public static void injectPresenter(GoodsFragment instance, GoodsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(GoodsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectInputDialogManager(GoodsFragment instance,
      InputBottomSheetDialogManager inputDialogManager) {
    instance.inputDialogManager = inputDialogManager;
  }

  public static void injectActionHandler(GoodsFragment instance,
      ActionMenuHelper<GoodsData> actionHandler) {
    instance.actionHandler = actionHandler;
  }

  public static void injectLoginChecker(GoodsFragment instance, AuthChecker loginChecker) {
    instance.loginChecker = loginChecker;
  }
}
