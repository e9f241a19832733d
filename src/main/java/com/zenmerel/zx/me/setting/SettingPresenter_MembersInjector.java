/*
 * Holds static setters that write each injected field of a SettingPresenter directly, plus
 * injectMembers, which runs the presenter's onInject hook. Callers set every field first and call
 * injectMembers last.
 */
package com.zenmerel.zx.me.setting;

import com.google.gson.Gson;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

public final class SettingPresenter_MembersInjector {
  /**
   * Only triggers onInject and sets no fields, so calling it before the setters would run the hook
   * on an empty presenter.
   */
  public static void injectMembers(SettingPresenter instance) {
    instance.onInject();
  }

  public static void setView(SettingPresenter instance, SettingContract.View2 view) {
    instance.view = view;
  }

  public static void setLoginUser(SettingPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setMainApi(SettingPresenter instance, MainApi mainApi) {
    instance.mainApi = mainApi;
  }

  public static void setLoginApi(SettingPresenter instance, LoginApi loginApi) {
    instance.loginApi = loginApi;
  }

  public static void setDaoSession(SettingPresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setAuthInterceptor(SettingPresenter instance,
      AuthInterceptor authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }

  public static void setGson(SettingPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
