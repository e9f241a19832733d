/*
 * Holds the login view and the app services set by the injector. Its start and init bodies are
 * empty, so it issues no requests.
 */
package com.zenmerel.zx.account.a;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class LoginPresenter {

    LoginContract.View2 view;
    LoginUser loginUser;
    MainApi apiService;
    Gson gson;
    private final CompositeDisposable disposables = new CompositeDisposable();

    LoginPresenter() {

    }

    public void start() {
    }

    void init() {

    }

    
}
