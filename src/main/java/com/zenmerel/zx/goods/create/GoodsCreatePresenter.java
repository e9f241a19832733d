/*
 * Supplies CreatePresenter with the goods-specific pieces it asks for: a per-instance disposable
 * container, the view set through GoodsCreatePresenterSetters, and the API path for goods.
 */
package com.zenmerel.zx.goods.create;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.common.create.CreateContract;
import com.zenmerel.zx.common.create.CreatePresenter;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 二手物品发布界面Presenter
 */
public class GoodsCreatePresenter extends CreatePresenter {

    /**
     * Stays null until GoodsCreatePresenterSetters.setView runs, so getView returns null if it is
     * called before injection.
     */
    GoodsCreateContract.GoodsCreateView view;

    LoginUser user;

    Gson gson;

    Uploader commentService;

    MainApi goodsService;

    private final CompositeDisposable disposables = new CompositeDisposable();

    GoodsCreatePresenter() {
    }

    @Override
    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected CreateContract.CreateView getView() {
        return view;
    }

    @NonNull
    @Override
    protected String getApiPath() {
        // Same path string that FTDetailFragment passes to its FTDetailModule.
        return "former-territory/goods";
    }
}
