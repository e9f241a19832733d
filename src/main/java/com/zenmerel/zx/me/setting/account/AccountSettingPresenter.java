/*
 * Holds the view, login user, API and Gson injected by the component. The fragment reads loginUser
 * directly to fill its phone row. init runs once after injection, and start runs on each onStart.
 */
package com.zenmerel.zx.me.setting.account;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter  负责 业务逻辑*/
public class AccountSettingPresenter {
    AccountSettingContract.AccountSettingView view;
    LoginUser loginUser;
    MainApi repository;
    Gson gson;
    /**
     * 定义一次就不会更改  */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Package-private, so presenters are made only inside this package.
     */
    AccountSettingPresenter() {}

    public void start() {

    }
    void init(){

    }


}
