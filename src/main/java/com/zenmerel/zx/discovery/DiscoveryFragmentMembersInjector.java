/*
 * Static setters that write the package-private presenter, gson and appHelper fields of
 * DiscoveryFragment. DiscoveryComponent calls them during injection.
 */
package com.zenmerel.zx.discovery;

import com.google.gson.Gson;
import com.zenmerel.zx.AuthChecker;

public final class DiscoveryFragmentMembersInjector {
  public static void setPresenter(DiscoveryFragment instance, DiscoveryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(DiscoveryFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setAppHelper(DiscoveryFragment instance, AuthChecker appHelper) {
    instance.appHelper = appHelper;
  }
}
