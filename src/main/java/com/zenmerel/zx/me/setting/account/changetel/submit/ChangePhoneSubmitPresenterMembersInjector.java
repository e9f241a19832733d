/*
 * Static setters for each of ChangePhoneSubmitPresenter's injected fields. injectView takes an
 * Object and casts it, so passing anything that isn't a ChangePhoneSubmitView throws
 * ClassCastException when injection runs rather than failing to compile.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

import com.google.gson.Gson;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

public final class ChangePhoneSubmitPresenterMembersInjector {
  public static void injectView(ChangePhoneSubmitPresenter instance, Object view) {
    instance.view = (ChangePhoneSubmitContract.ChangePhoneSubmitView) view;
  }

  public static void injectGson(ChangePhoneSubmitPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The session is stored under the field name userDao.
   */
  public static void injectUserDao(ChangePhoneSubmitPresenter instance, DaoSession userDao) {
    instance.userDao = userDao;
  }

  public static void injectLoginUser(ChangePhoneSubmitPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void injectAccountApi(ChangePhoneSubmitPresenter instance, LoginApi accountApi) {
    instance.accountApi = accountApi;
  }

  /**
   * Stored in the field named rxHelper.
   */
  public static void injectRxHelper(ChangePhoneSubmitPresenter instance, AuthInterceptor rxHelper) {
    instance.rxHelper = rxHelper;
  }
}
