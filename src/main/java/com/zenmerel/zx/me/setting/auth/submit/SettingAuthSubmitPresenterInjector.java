/*
 * Static setters that each write one dependency straight into the matching field of a
 * SettingAuthSubmitPresenter, so that field must be visible from this package. No argument is
 * checked: a null is stored as given, and a second call replaces the earlier value.
 */
package com.zenmerel.zx.me.setting.auth.submit;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

public final class SettingAuthSubmitPresenterInjector {
  public static void injectView(SettingAuthSubmitPresenter instance,
      AuthContract.AuthView view) {
    instance.view = view;
  }

  public static void injectLoginUser(SettingAuthSubmitPresenter instance,
      LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectHttpService(SettingAuthSubmitPresenter instance,
      MainApi httpService) {
    instance.httpService = httpService;
  }

  public static void injectUploadService(SettingAuthSubmitPresenter instance,
      Uploader uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectGson(SettingAuthSubmitPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDictionary(SettingAuthSubmitPresenter instance,
      FilterOptions dictionary) {
    instance.dictionary = dictionary;
  }
}
