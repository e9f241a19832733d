/*
 * Assigns a UserPresenter's view, login user, API and Gson fields directly, one static method per
 * field, so an injector can fill the package-visible fields after the presenter is constructed.
 */
package com.zenmerel.zx.me;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class MeFieldInjector {
    public static void injectView(UserPresenter instance, UserContract.UserView view) {
        instance.view = view;
    }

    public static void injectLoginUser(UserPresenter instance, LoginUser user) {
        instance.user = user;
    }

    public static void injectApi(UserPresenter instance, MainApi api) {
        instance.apiService = api;
    }

    public static void injectGson(UserPresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
