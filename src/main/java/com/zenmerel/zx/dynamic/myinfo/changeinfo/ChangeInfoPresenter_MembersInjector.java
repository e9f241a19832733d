/*
 * Writes each presenter dependency straight into its package-private field, one static setter per
 * field, with no null check. A second call on the same field replaces the earlier value.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;

public final class ChangeInfoPresenter_MembersInjector {
  /**
   * Must share ChangeInfoPresenter's package, since the fields it writes are package-private.
   */
  public static void setView(ChangeInfoPresenter instance, ChangeInfoContract.View2 view) {
    instance.view = view;
  }

  public static void setUser(ChangeInfoPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setApiService(ChangeInfoPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void setDataStore(ChangeInfoPresenter instance, DaoSession dataStore) {
    instance.dataStore = dataStore;
  }

  public static void setGson(ChangeInfoPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUploadService(ChangeInfoPresenter instance, Uploader uploadService) {
    instance.uploadService = uploadService;
  }
}
