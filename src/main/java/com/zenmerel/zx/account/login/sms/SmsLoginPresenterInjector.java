/*
 * Assigns each SmsLoginPresenter dependency straight into its package-private field.
 * DaggerSmsLoginComponent calls all six setters before it hands the presenter to the fragment.
 */
package com.zenmerel.zx.account.login.sms;

import com.google.gson.Gson;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

public final class SmsLoginPresenterInjector {
    /**
     * The view arrives as Object and is cast here, so passing anything that is not a View2 throws
     * ClassCastException.
     */
    public static void injectView(SmsLoginPresenter instance, Object view) {
        instance.view = (SmsLoginContract.View2) view; }

    public static void injectGson(SmsLoginPresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectDaoSession(SmsLoginPresenter instance, DaoSession daoSession) {

    instance.daoSession = daoSession;}

    public static void injectUser(SmsLoginPresenter instance, LoginUser user) {

    instance.user = user;}

    public static void injectApiService(SmsLoginPresenter instance, LoginApi apiService) {

    instance.apiService = apiService;}

    public static void injectTokenStore(SmsLoginPresenter instance, AuthInterceptor tokenStore) {

    instance.tokenStore = tokenStore;}
}
