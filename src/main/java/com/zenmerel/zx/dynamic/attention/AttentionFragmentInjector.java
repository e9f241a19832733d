/*
 * Assigns the attention fragment's own fields one by one; AttentionComponentImpl calls these after
 * the base-class injectors. Each setter only stores the value, so a second call replaces the
 * earlier object.
 */
package com.zenmerel.zx.dynamic.attention;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;

public final class AttentionFragmentInjector {

  public static void injectPresenter(AttentionFragment instance, AttentionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActionDisplay(AttentionFragment instance,
      ActionMenuHelper<DynamicData> actionDisplay) {
    instance.actionDisplay = actionDisplay;
  }

  public static void injectGson(AttentionFragment instance, Gson gson2) {
    instance.gson2 = gson2;
  }

  public static void injectInputDialog(AttentionFragment instance,
      InputBottomSheetDialogManager inputDialog) {
    instance.inputDialog = inputDialog;
  }
}
