/*
 * Adds no logic of its own beyond supplying getView() and getDisposables() to BasePresenter. Its
 * package-private fields are filled after construction by the injector setters, so they are null
 * until injection finishes.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.message.find.xfind.base.BasePresenter;
import com.zenmerel.zx.message.find.xfind.base.ListContract;

import io.reactivex.disposables.CompositeDisposable;

public class FindClubPresenter extends BasePresenter implements FindClubContract.Presenter {

    FindClubContract.View2 view;

    LoginUser loginUser3;

    MainApi apiService;

    Gson gson23;

    /**
     * One container per presenter, created with the instance and returned on every
     * getDisposables() call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    FindClubPresenter() {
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
