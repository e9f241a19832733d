/*
 * Static setters that store an injected presenter and Gson into a ChangeInfoFragment's
 * package-visible fields.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import com.google.gson.Gson;

public final class ChangeInfoFieldInjector {
  public static void setPresenter(ChangeInfoFragment target, ChangeInfoPresenter p0) {
    target.presenter = p0;
  }

  public static void setGson(ChangeInfoFragment target, Gson p0) {
    target.gson = p0;
  }
}
