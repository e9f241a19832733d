/*
 * Static setters that fill the five @Inject fields of a PartTimeFragment, one setter per field.
 * They can reach the fields because both classes share a package and the fields are
 * package-private. Each call overwrites the field with the given value and checks nothing.
 */
package com.zenmerel.zx.parttime;

import com.google.gson.Gson;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.PartTimeData;

public final class PartTimeFragmentMembersInjector {
  public static void injectPresenter(PartTimeFragment instance, PartTimePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(PartTimeFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectItemAction(PartTimeFragment instance,
      ActionMenuHelper<PartTimeData> itemAction) {
    instance.itemAction = itemAction;
  }

  public static void injectInputDialogManager(PartTimeFragment instance,
      InputBottomSheetDialogManager inputDialogManager) {
    instance.inputDialogManager = inputDialogManager;
  }

  public static void injectLoginChecker(PartTimeFragment instance, AuthChecker loginChecker) {
    instance.loginChecker = loginChecker;
  }
}
