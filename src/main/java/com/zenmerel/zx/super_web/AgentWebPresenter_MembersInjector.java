/*
 * Static setters that write each injected value into AgentWebPresenter's package-private fields;
 * both the factory and the component call them, one per field, right after constructing the
 * presenter.
 */
package com.zenmerel.zx.super_web;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class AgentWebPresenter_MembersInjector {
  public static void setCallback(AgentWebPresenter instance, AgentWebCallbacks.TitleCallback callback) {
    instance.callback = callback;
  }

  public static void setLoginUser(AgentWebPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setRepository(AgentWebPresenter instance, MainApi repository) {
    instance.repository = repository;
  }

  public static void setGson(AgentWebPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setContext(AgentWebPresenter instance, Context context) {
    instance.context = context;
  }
}
