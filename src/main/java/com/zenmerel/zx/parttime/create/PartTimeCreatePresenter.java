/*
 * Part-time variant of CreatePresenter that supplies the base class with its view, its disposables
 * container and the API path "part_time/part_times". PartTimeCreatePresenterInjector sets its own
 * fields after construction, so getView returns null until then.
 */
package com.zenmerel.zx.parttime.create;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.create.CreateContract;
import com.zenmerel.zx.common.create.CreatePresenter;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class PartTimeCreatePresenter extends CreatePresenter {

    PartTimeCreateContract.View2 view;
    LoginUser loginUser5;
    MainApi api5;
    Gson gson25;

    private final CompositeDisposable disposables = new CompositeDisposable();

    PartTimeCreatePresenter() {
    }

    @Override
    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected CreateContract.CreateView getView() {
        return view;
    }

    //    post基数据的api地址：
    @Override
    @NonNull
    protected String getApiPath() {
        return "part_time/part_times";
    }

}
