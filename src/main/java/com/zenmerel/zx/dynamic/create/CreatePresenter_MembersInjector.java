/*
 * Static setters that write each of CreatePresenter's package-private dependency fields directly;
 * both the factory and DaggerCreateFragmentComponent call them after construction. They assign
 * whatever they receive and leave null checks to the callers.
 */
package com.zenmerel.zx.dynamic.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

public final class CreatePresenter_MembersInjector {
  public static void injectView(CreatePresenter instance, CreateContract.CreateView view) {
    instance.view = view;
  }

  public static void injectLoginUser(CreatePresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectTagManager(CreatePresenter instance, FilterOptions tagManager) {
    instance.tagManager = tagManager;
  }

  public static void injectUploadApi(CreatePresenter instance, Uploader uploadApi) {
    instance.uploadApi = uploadApi;
  }

  public static void injectDynamicApi(CreatePresenter instance, MainApi dynamicApi) {
    instance.dynamicApi = dynamicApi;
  }

  public static void injectGson(CreatePresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
