/*
 * Assigns the presenter and Gson straight into the fragment's package-private fields, so it has to
 * stay in the same package as LoginFragment.
 */
package com.zenmerel.zx.account.login;

import com.google.gson.Gson;

public final class LoginFragmentInjector {
  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(LoginFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
