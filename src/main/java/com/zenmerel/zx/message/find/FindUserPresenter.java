/*
 * Holds the view, login user, API service and Gson that FindUserPresenterInjector writes in;
 * onInjected and onStart have empty bodies.
 */
package com.zenmerel.zx.message.find;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class FindUserPresenter {
    FindUserContract.FindUserView view;
    LoginUser loginUser;
    MainApi service;
    Gson gson;

    private final CompositeDisposable disposables = new CompositeDisposable();

    FindUserPresenter() {
    }

    void onInjected() {
    }

    public void onStart() {
    }
}
