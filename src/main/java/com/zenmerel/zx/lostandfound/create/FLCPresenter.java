/*
 * Lost-and-found form of CreatePresenter: it supplies the found/founds API path, its own
 * disposable container and the view, and the rest of the create flow lives in CreatePresenter. Its
 * fields are package-private so FLCPresenterFields can set them.
 */
package com.zenmerel.zx.lostandfound.create;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.common.create.CreateContract;
import com.zenmerel.zx.common.create.CreatePresenter;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class FLCPresenter extends CreatePresenter {
    LoginUser user;
    MainApi repository;
    Gson gson;
    Uploader service;
    FLCContract.FLCView view;

    /**
     * One container per presenter instance, handed to the base class through getDisposables.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    FLCPresenter() {}

    @NonNull
    @Override
    protected String getApiPath() {
        return "found/founds";
    }

    @Override
    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected CreateContract.CreateView getView() {
        return view;
    }
}
