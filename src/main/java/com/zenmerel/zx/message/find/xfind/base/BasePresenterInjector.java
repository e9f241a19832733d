/*
 * Static setters that write BasePresenter's package-private dependency fields after construction,
 * for component code in another package; each call simply replaces the field.
 */
package com.zenmerel.zx.message.find.xfind.base;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

@SuppressWarnings("unchecked")
public final class BasePresenterInjector {
    public static void setLoginUser(BasePresenter instance, LoginUser loginUser) {
        instance.loginUser = loginUser;
    }

    public static void setApi(BasePresenter instance, MainApi api) {
        instance.api = api;
    }

    public static void setGson(BasePresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
