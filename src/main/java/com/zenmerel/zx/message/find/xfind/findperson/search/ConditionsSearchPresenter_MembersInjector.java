/*
 * Static setters that assign each presenter dependency to its package-visible field; callers run
 * them right after construction, and a presenter used before them has null fields.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

public final class ConditionsSearchPresenter_MembersInjector {
  public static void injectView(ConditionsSearchPresenter instance,
      ConditionsSearchContract.View2 view) {

    instance.view = view;
  }

  public static void injectUser(ConditionsSearchPresenter instance, LoginUser user) {

    instance.user = user;
  }

  public static void injectApi(ConditionsSearchPresenter instance, MainApi api) {

    instance.api = api;
  }

  public static void injectGson(ConditionsSearchPresenter instance, Gson gson) {

    instance.gson = gson;
  }

  /**
   * Supplies the value that getRepository later returns.
   */
  public static void injectRepository(ConditionsSearchPresenter instance,
      FilterOptions repository) {

    instance.repository = repository;
  }
}
