/*
 * Static setters that write the presenter's package-private fields one at a time;
 * DaggerIndexDetailComponent and IndexDetailPresenter_Factory both fill a new presenter through
 * them. Each setter only assigns the value and does no null check of its own.
 */
package com.zenmerel.zx.home.Index.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class IndexDetailPresenter_MembersInjector {
  public static void setView(IndexDetailPresenter instance, IndexDetailContract.View2 view) {
    instance.view = view;
  }

  public static void setUser(IndexDetailPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectRepository(IndexDetailPresenter instance, MainApi repository) {
    instance.repository = repository;
  }

  public static void setGson(IndexDetailPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setContext(IndexDetailPresenter instance, Context context) {
    instance.context = context;
  }
}
