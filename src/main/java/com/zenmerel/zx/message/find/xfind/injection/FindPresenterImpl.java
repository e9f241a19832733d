/*
 * Concrete presenter for the find screen: it inherits the loading logic and supplies its view plus
 * one disposable container that all its requests join.
 */
package com.zenmerel.zx.message.find.xfind.injection;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.message.find.xfind.base.BasePresenter;
import com.zenmerel.zx.message.find.xfind.base.ListContract;

import io.reactivex.disposables.CompositeDisposable;

public class FindPresenterImpl extends BasePresenter implements FindContract.FindPresenter {
    FindContract.FindView view;
    /**
     * These hide BasePresenter's fields of the same names, so injection sets both sets of fields.
     */
    LoginUser loginUser;
    MainApi api;
    Gson gson;

    private final CompositeDisposable disposables = new CompositeDisposable();

    FindPresenterImpl() {
    }

    @Override
    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected ListContract.View2 getView() {
        return view;
    }
}
