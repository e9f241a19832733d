/*
 * Static setters that fill ClubPresenter's package-private fields from outside the constructor.
 * Both ClubPresenter_Factory and DaggerClubComponent call them in the same order, with
 * initPresenter last.
 */
package com.zenmerel.zx.user.club;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.util.ToastHelper;

/**
 * {@link ClubPresenter}的注入器
 */

public final class ClubPresenterInjector {

    /**
     * 注入{@link ClubPresenter#view}
     * @param presenter {@link ClubPresenter}
     */
    public static void injectView(ClubPresenter presenter, ClubContract.ClubView view) {
        presenter.view = view;
    }

    public static void injectLoginUser(ClubPresenter presenter, LoginUser loginUser) {
        presenter.loginUser = loginUser;
    }

    public static void injectApi(ClubPresenter presenter, MainApi api) {
        presenter.api = api;
    }

    public static void injectGson(ClubPresenter presenter, Gson gson) {
        presenter.gson = gson;
    }

    public static void injectPrefs(ClubPresenter presenter, ToastHelper prefs) {
        presenter.prefs = prefs;
    }

    /**
     * Must come after every inject call, because init() runs once the fields are set.
     */
    public static void initPresenter(ClubPresenter presenter) {
        presenter.init();
    }
}
