/*
 * Static setters that write each dependency into the account presenter's package-visible fields,
 * plus a hook that runs its init. Callers set the four fields first and call init last, as both
 * the component and the factory do, so init always sees them filled.
 */
package com.zenmerel.zx.me.setting.account;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

/**
 * 向 AccountSettingPresenter 注入 field
 *  */
public final class AccountSettingPresenterInjector {

  public static void injectView(AccountSettingPresenter instance, AccountSettingContract.AccountSettingView view) {
    instance.view = view;
  }
  public static void injectLoginUser(AccountSettingPresenter instance,LoginUser loginUser){
    instance.loginUser = loginUser;
  }
  public static void injectRepository(AccountSettingPresenter instance, MainApi repository) {
    instance.repository = repository;
  }
  public static void injectGson(AccountSettingPresenter instance,Gson gson){
    instance.gson = gson;
  }

  public static void init(AccountSettingPresenter instance){
    instance.init();
  }
}
