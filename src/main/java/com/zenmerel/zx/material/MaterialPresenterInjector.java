/*
 * Assigns MaterialPresenter's package-private fields one at a time and triggers its postInject
 * hook, so the component and the factory can fill a presenter that has no constructor arguments.
 */
package com.zenmerel.zx.material;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class MaterialPresenterInjector {
  public static void injectView(MaterialPresenter instance, MaterialContract.View view) {
    instance.view = view;
  }

  public static void injectUser(MaterialPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectApiService(MaterialPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(MaterialPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Must follow the field setters, since postInject is the presenter's hook for work done after
   * injection.
   */
  public static void callPostInject(MaterialPresenter instance) {
    instance.postInject();
  }
}
