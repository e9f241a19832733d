/*
 * Carries the view given at construction so that MsgAndPrivacyViewFactory.provideView can hand it
 * to the presenter.
 */
package com.zenmerel.zx.me.setting.msgpri;

import androidx.annotation.NonNull;

public class MsgAndPrivacyModule {

  private MsgAndPrivacyContract.MsgAndPrivacyView view;

  MsgAndPrivacyModule(@NonNull MsgAndPrivacyContract.MsgAndPrivacyView view) {
    this.view = view;
  }

  @NonNull
  MsgAndPrivacyContract.MsgAndPrivacyView getView() {
    return view;
  }

}
