/*
 * Entry point that fills a help-and-feedback fragment's injectable fields from its dependencies.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

public interface HelpAndFeedbackComponent {
  void inject(SettingHelpAndFeedbackFragment fragment);
}
