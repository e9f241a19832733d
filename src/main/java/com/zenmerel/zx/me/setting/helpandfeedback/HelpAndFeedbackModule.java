/*
 * Holds the view passed in at construction and returns it unchanged from getView.
 * HelpAndFeedbackViewFactory.provideView reads it to supply the presenter's view.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import androidx.annotation.NonNull;

public class HelpAndFeedbackModule {

  private SettingHelpAndFeedbackContract.HelpAndFeedbackView view;

  HelpAndFeedbackModule(@NonNull SettingHelpAndFeedbackContract.HelpAndFeedbackView view) {
    this.view = view;
  }

  @NonNull
  SettingHelpAndFeedbackContract.HelpAndFeedbackView getView() {
    return view;
  }

}
