/*
 * Holds the collection screen's view, login user, API and Gson, which CollectionPresenterInjector
 * fills after the no-argument constructor runs. start and init have empty bodies, and each
 * presenter creates its own CompositeDisposable.
 */
package com.zenmerel.zx.me.collection;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public class CollectionPresenter {
    /* view */
    CollectionContract.CollectionView view;

    /* 用户 */
    LoginUser loginUser;

    /* API接口 */
    MainApi api;

    /* gson */
    Gson gson;

    /* 订阅管理 */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    CollectionPresenter() {
    }

    public void start() {
    }

    /**
     * 构造完成后，进行初始化.
     */
    void init() {

    }
}
