/*
 * Supplies the help-and-feedback view from a HelpAndFeedbackModule. DaggerHelpAndFeedbackComponent
 * calls the static provideView, and get() delegates to it with the stored module. A null from
 * getView becomes a NullPointerException instead of being passed on.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpAndFeedbackViewFactory implements Factory<SettingHelpAndFeedbackContract.HelpAndFeedbackView> {
  private  HelpAndFeedbackModule module;

  public HelpAndFeedbackViewFactory() {
  }

  public HelpAndFeedbackViewFactory(HelpAndFeedbackModule module) {
    this.module = module;
  }

  @Override
  public SettingHelpAndFeedbackContract.HelpAndFeedbackView get() {
    return provideView(module);
  }

  public static SettingHelpAndFeedbackContract.HelpAndFeedbackView provideView(
      HelpAndFeedbackModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
