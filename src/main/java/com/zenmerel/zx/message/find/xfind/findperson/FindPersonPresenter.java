/*
 * List presenter for the find-person screen. It supplies its view and disposable container to
 * BasePresenter, and FindPersonPresenterInjector fills its other fields.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.message.find.xfind.base.BasePresenter;
import com.zenmerel.zx.message.find.xfind.base.ListContract;

import io.reactivex.disposables.CompositeDisposable;

public class FindPersonPresenter extends BasePresenter implements FindPersonContract.Presenter {

    FindPersonContract.View2 view;
    LoginUser loginUser4;
    MainApi userService;
    Gson gson24;

    /**
     * Owned by this presenter and handed to the base class through getDisposables.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    FindPersonPresenter() {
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
