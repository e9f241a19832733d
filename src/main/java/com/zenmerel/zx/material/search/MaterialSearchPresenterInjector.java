/*
 * Writes each package-private dependency of a MaterialSearchPresenter and provides an
 * initialisation hook. Both callers set all four fields before calling initPresenter.
 */
package com.zenmerel.zx.material.search;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class MaterialSearchPresenterInjector {
  public static void setView(MaterialSearchPresenter instance,
      MaterialSearchContract.MaterialSearchView view) {
    instance.view = view;
  }

  public static void setUser(MaterialSearchPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setApiService(MaterialSearchPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void setGson(MaterialSearchPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Initialisation calls stop() on the presenter. In both callers it runs last, after the fields
   * are set.
   */
  public static void initPresenter(MaterialSearchPresenter instance) {
    instance.stop();
  }
}
