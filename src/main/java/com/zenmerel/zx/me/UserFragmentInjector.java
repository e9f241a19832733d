package com.zenmerel.zx.me;

import com.google.gson.Gson;
import com.zenmerel.zx.data.LoginUser;

/**
 * Writes UserFragment's package-private fields directly, so this class must stay in com.zenmerel.zx.me.
 */
public final class UserFragmentInjector {
  public static void setPresenter(UserFragment instance, UserPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(UserFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setUser(UserFragment instance, LoginUser user) {
    instance.user = user;
  }
}
