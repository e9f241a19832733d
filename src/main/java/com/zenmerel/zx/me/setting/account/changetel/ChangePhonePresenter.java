/*
 * Presenter for the phone-number screen that carries the view, signed-in user, API service and
 * Gson set by the injectors. init and start have empty bodies.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class ChangePhonePresenter {
    ChangePhoneContract.ChangePhoneView view;
    LoginUser loginUser;
    MainApi apiService;
    Gson gson;

    //成员变量
    private final CompositeDisposable disposables = new CompositeDisposable();

    ChangePhonePresenter() {
    }

    void init() {
    }

    public void start() {
    }

}
