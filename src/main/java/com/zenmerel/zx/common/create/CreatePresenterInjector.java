/*
 * Assigns the package-private dependencies of a CreatePresenter, one field per method. submit
 * needs uploader, gson and api to be set before it is called.
 */
package com.zenmerel.zx.common.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.LoginUser;

public final class CreatePresenterInjector {
  public static void injectLoginUser(CreatePresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectApi(CreatePresenter instance, MainApi api) {
    instance.api = api;
  }

  public static void injectGson(CreatePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectUploader(CreatePresenter instance, Uploader uploader) {
    instance.uploader = uploader;
  }
}
