/*
 * Static setters that write injected dependencies into PartTimeDetailFragment's package-private
 * fields. PartTimeDetailComponentImpl.injectFragment calls each one once per inject.
 */
package com.zenmerel.zx.parttime.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.PartTimeData;

public final class FragmentFieldSetter {
  public static void setPresenter(PartTimeDetailFragment instance,
      PartTimeDetailPresenter presenter) {
    // This presenter is the one getPresenter returns and onDestroy releases.
    instance.presenter = presenter;
  }

  public static void setActionMenu(PartTimeDetailFragment instance,
      ActionMenuHelper<PartTimeData> actionMenu) {
    instance.actionMenu = actionMenu;
  }

  public static void setInputManager(PartTimeDetailFragment instance,
      InputBottomSheetDialogManager inputManager) {
    instance.inputManager = inputManager;
  }

  public static void setGson(PartTimeDetailFragment instance, Gson gson) {
    // The value is stored in the fragment's own field gson2.
    instance.gson2 = gson;
  }
}
