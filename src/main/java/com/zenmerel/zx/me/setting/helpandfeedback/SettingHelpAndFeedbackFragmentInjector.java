/*
 * Static setters that write the presenter and Gson into the fragment's fields.
 * DaggerHelpAndFeedbackComponent.injectFragment calls them.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import com.google.gson.Gson;

public final class SettingHelpAndFeedbackFragmentInjector {
  public static void injectPresenter(SettingHelpAndFeedbackFragment instance,
      SettingHelpAndFeedbackPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(SettingHelpAndFeedbackFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
