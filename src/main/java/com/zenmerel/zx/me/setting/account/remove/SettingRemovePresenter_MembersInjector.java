/*
 * Holds static setters that write each presenter dependency straight into its package-private
 * field, plus init, which calls the presenter's own init hook. Callers set every field before
 * calling init. The setters do no null checks themselves; values are checked where they are
 * fetched.
 */
package com.zenmerel.zx.me.setting.account.remove;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

public final class SettingRemovePresenter_MembersInjector {
  public static void injectView(SettingRemovePresenter instance, SettingRemoveContract.View2 view) {
    instance.view = view;
  }

  public static void injectUser(SettingRemovePresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectApiService(SettingRemovePresenter instance, MainApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(SettingRemovePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAccountManager(SettingRemovePresenter instance,
      DaoSession accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectCacheManager(SettingRemovePresenter instance,
      AuthInterceptor cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void init(SettingRemovePresenter instance) {
    instance.init();
  }
}
