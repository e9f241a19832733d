/*
 * Static setters for LqTestPresenter's package-private fields, plus callStart, which runs start
 * and belongs after the setters.
 */
package com.zenmerel.zx.test;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class LqTestPresenter_MembersInjector {
  public static void setCallback(LqTestPresenter instance, Object callback) {
    // Takes an Object and casts it, so a value that is not a Listener throws ClassCastException
    // here.
    instance.callback = (LqTestCallbacks.Listener) callback;
  }

  public static void setLoginUser(LqTestPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setRepository(LqTestPresenter instance, MainApi repository) {
    instance.repository = repository;
  }

  public static void setGson(LqTestPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void callStart(LqTestPresenter instance) {
    instance.start();
  }
}
