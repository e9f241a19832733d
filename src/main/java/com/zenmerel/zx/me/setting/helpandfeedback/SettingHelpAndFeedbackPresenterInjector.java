/*
 * Static setters for the presenter's own view, login user, API and Gson fields. The callers shown
 * run them after CreatePresenterInjector. Each call overwrites its field, and no argument is
 * checked.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class SettingHelpAndFeedbackPresenterInjector {
  public static void injectView(SettingHelpAndFeedbackPresenter instance,
      SettingHelpAndFeedbackContract.HelpAndFeedbackView view) {
    instance.view = view;
  }

  public static void injectLoginUser(SettingHelpAndFeedbackPresenter instance,
      LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectApi(SettingHelpAndFeedbackPresenter instance, MainApi api) {
    instance.api = api;
  }

  public static void injectGson(SettingHelpAndFeedbackPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
