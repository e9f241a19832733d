/*
 * Presenter for the goods tab screen. Its fields are set by FTPresenterInjector, and start is
 * called both during injection and from FTFragment.onStart.
 */
package com.zenmerel.zx.goods.ft;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class FTPresenter {
    FTContract.View2 view;
    LoginUser user;
    MainApi goodsRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    Gson gson;

    FTPresenter() {
    }

    void start() {

    }

    public void stop() {
    }
}
