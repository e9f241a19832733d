/*
 * Static setters that write each dependency into the presenter's package-visible fields, plus a
 * hook that runs the presenter's init. Both the component and the factory call the four setters
 * first and init last, so init always sees a filled presenter.
 */
package com.zenmerel.zx.me.setting.about;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

/**
 * 向 SettingAboutPresenter 注入 field
 *  */
public final class SettingAboutPresenterInjector {

  public static void injectView(SettingAboutPresenter instance, SettingAboutContract.SettingAboutView view) {
    instance.view = view;
  }
  public static void injectLoginUser(SettingAboutPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
  public static void injectRepository(SettingAboutPresenter instance, MainApi repository) {
    instance.repository = repository;
  }
  public static void injectGson(SettingAboutPresenter instance,Gson gson){
    instance.gson = gson;
  }

  public static void init(SettingAboutPresenter instance){
    instance.init();
  }
}
