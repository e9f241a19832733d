/*
 * Static setters that TagComponentImpl uses to write TagListFragment's package-private fields
 * after the base-class fields are set. Each call overwrites its field with no null check.
 */
package com.zenmerel.zx.dynamic.tag;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;

public final class TagFragmentInjector {
  public static void injectPresenter(TagListFragment instance, TagListPresenter presenter) {
    // Replaces any earlier presenter without releasing it.
    instance.presenter = presenter;
  }

  public static void injectGson(TagListFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectActionHelper(TagListFragment instance,
      ActionMenuHelper<DynamicData> actionHelper) {
    instance.actionHelper = actionHelper;
  }

  public static void injectInputDialog(TagListFragment instance,
      InputBottomSheetDialogManager inputDialog) {
    // The dialog goes into inputDialogManager, which is the field getCommentInput returns.
    instance.inputDialogManager = inputDialog;
  }
}
