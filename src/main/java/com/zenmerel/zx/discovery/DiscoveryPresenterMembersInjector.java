/*
 * Static helpers that write DiscoveryPresenter's package-private fields and trigger its init. They
 * are used by both DiscoveryComponent and DiscoveryPresenterFactory.
 */
package com.zenmerel.zx.discovery;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class DiscoveryPresenterMembersInjector {
  /**
   * Callers invoke this after the four setters, so init can rely on the fields.
   */
  public static void init(DiscoveryPresenter instance) {
    instance.init();
  }

  public static void setGson(DiscoveryPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(DiscoveryPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setView(DiscoveryPresenter instance, DiscoveryContract.DiscoveryView view) {
    instance.view = view;
  }

  public static void setRepository(DiscoveryPresenter instance, MainApi repository) {
    instance.repository = repository;
  }
}
