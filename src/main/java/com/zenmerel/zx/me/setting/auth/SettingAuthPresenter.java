/*
 * Presenter for the method-choice screen. It holds the view, login user, MainApi and Gson set by
 * injection, and init() and start() do no work.
 */
package com.zenmerel.zx.me.setting.auth;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class SettingAuthPresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    SettingAuthContract.View2 view;
    LoginUser user;
    MainApi apiService;
    Gson gson;

    SettingAuthPresenter() {

    }

    void init() {

    }

    public void start() {

    }
}
