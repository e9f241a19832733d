/*
 * Writes the four package-private fields of ClubCommentFragment from outside the fragment, so the
 * component can fill them after construction. Values are stored as given, with no null checks.
 */
package com.zenmerel.zx.user.club.goods;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.GoodsData;

public final class ClubCommentFieldInjector {
  public static void setPresenter(
      ClubCommentFragment instance, ClubCommentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setActionMenuHelper(
      ClubCommentFragment instance, ActionMenuHelper<GoodsData> actionMenuHelper) {
    instance.actionMenuHelper = actionMenuHelper;
  }

  public static void setGson(
      ClubCommentFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setDialogManager(
      ClubCommentFragment instance, InputBottomSheetDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
