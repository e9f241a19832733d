/*
 * Sets the two package fields of InputBottomSheetDialogManager for Dagger. Both must be set before
 * show(), which uses each of them.
 */
package com.zenmerel.zx.common;

import com.zenmerel.zx.common.action.CommentAction;
import com.telladex.xm.qmui.LqBaseFragment;

public final class InputBottomSheetDialogManager_MembersInjector {
  public static void injectActionHandler(InputBottomSheetDialogManager instance,
      CommentAction actionHandler) {
    instance.actionHandler = actionHandler;
  }

  public static void injectFragment(InputBottomSheetDialogManager instance,
      LqBaseFragment fragment) {
    instance.fragment = fragment;
  }
}
