package com.zenmerel.zx.common;

/**
 * Creates input sheet managers; the components fill them through
 * InputBottomSheetDialogManager_MembersInjector.
 */
public final class InputBottomSheetDialogManager_Factory {
  public static InputBottomSheetDialogManager create() {
    return newInstance();
  }

  public static InputBottomSheetDialogManager newInstance() {
    return new InputBottomSheetDialogManager();
  }
}
