/*
 * Assigns each FinalMarkPresenter dependency directly to its package-private field, one static
 * setter per field, without null checks; a later call overwrites an earlier one. Both
 * FinalMarkPresenter_Factory and DaggerFinalMarkComponent use it after constructing the presenter.
 */
package com.zenmerel.zx.finalmark;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

public final class FinalMarkPresenter_MembersInjector {
  public static void setView(FinalMarkPresenter instance, FinalMarkContract.FinalMarkView view) {
    instance.view = view;
  }

  public static void setUser(FinalMarkPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void setApiService(FinalMarkPresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void setGson(FinalMarkPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setDataStore(FinalMarkPresenter instance, FilterOptions dataStore) {
    instance.dataStore = dataStore;
  }
}
