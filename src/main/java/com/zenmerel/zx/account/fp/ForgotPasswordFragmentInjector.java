/*
 * Static setters that write the presenter and Gson directly into ForgotPasswordFragment's
 * package-private fields, used by DaggerForgotPasswordComponent.
 */
package com.zenmerel.zx.account.fp;

import com.google.gson.Gson;

public final class ForgotPasswordFragmentInjector {
  private ForgotPasswordFragmentInjector() {}

  public static void setPresenter(ForgotPasswordFragment instance, ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setGson(ForgotPasswordFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
