/*
 * Static setters for FindPresenterImpl's package-private fields. They write only the subclass's
 * copies of loginUser, api and gson; the fields BasePresenter reads are set separately through
 * BasePresenterInjector.
 */
package com.zenmerel.zx.message.find.xfind.injection;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

@SuppressWarnings("unchecked")
public final class FindPresenterInjector {
    public static void setView(FindPresenterImpl instance, FindContract.FindView view) {
        instance.view = view;
    }

    public static void setLoginUser(FindPresenterImpl instance, LoginUser loginUser) {
        instance.loginUser = loginUser;
    }

    public static void setApi(FindPresenterImpl instance, MainApi api) {
        instance.api = api;
    }

    public static void setGson(FindPresenterImpl instance, Gson gson) {
        instance.gson = gson;
    }
}
