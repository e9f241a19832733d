/*
 * Static setters that write the presenter and Gson straight into LoginFragment2's package-private
 * fields.
 */
package com.zenmerel.zx.account.a;

import com.google.gson.Gson;

public final class LoginFragmentInjector {
  private LoginFragmentInjector() {}

  public static void setPresenter(LoginFragment2 instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(LoginFragment2 instance, Gson gson) {
    instance.gson = gson;
  }
}
