/*
 * Static setters that write dependencies straight into the fields of an LFDetailFragment. Callers
 * choose which ones to apply and in what order.
 */
package com.zenmerel.zx.lostandfound.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.LostAndFoundData;

public final class LFDetailFragmentInjector2 {
  public static void injectPresenter(LFDetailFragment instance,
      LFDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(LFDetailFragment instance,
      ActionMenuHelper<LostAndFoundData> listener) {
    // The listener goes into the fragment's actionHandler field, not a field named listener.
    instance.actionHandler = listener;
  }

  public static void injectGson(LFDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectInputDialogManager(LFDetailFragment instance,
      InputBottomSheetDialogManager manager) {
    // The manager is stored as dialogManager.
    instance.dialogManager = manager;
  }
}
