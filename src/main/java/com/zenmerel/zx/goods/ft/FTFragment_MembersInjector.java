/*
 * Static setters that write FTFragment's package-private presenter, gson and loginChecker fields,
 * used by FTFragmentComponent during injection.
 */
package com.zenmerel.zx.goods.ft;

import com.google.gson.Gson;
import com.zenmerel.zx.AuthChecker;

public final class FTFragment_MembersInjector {
  public static void setPresenter(FTFragment instance, FTPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(FTFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginChecker(FTFragment instance, AuthChecker loginChecker) {
    instance.loginChecker = loginChecker;
  }
}
