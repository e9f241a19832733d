package com.zenmerel.zx.me.collection;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

/**
 * Static setters on package fields, so this class must stay in the presenter's package. None of
 * them checks for null.
 */
public final class CollectionPresenterInjector {

    /**
     * 设置CollectionView
     *
     * @param presenter  presenter
     * @param collectionView collectionView
     */
    public static void setView(CollectionPresenter presenter, CollectionContract.CollectionView collectionView) {
        presenter.view = collectionView;
    }

    /**
     * 设置当前登录用户
     *
     * @param presenter presenter
     * @param loginUser loginUser
     */
    public static void setLoginUser(CollectionPresenter presenter, LoginUser loginUser) {
        presenter.loginUser = loginUser;
    }


    /**
     * 设置api
     *
     * @param presenter presenter
     * @param api       api
     */
    public static void setApi(CollectionPresenter presenter, MainApi api) {
        presenter.api = api;
    }

    /**
     * 设置gson字符串转换器.
     *
     * @param presenter presenter
     * @param gson      gson
     */
    public static void setGson(CollectionPresenter presenter, Gson gson) {
        presenter.gson = gson;
    }

    /**
     * 构建完成后进行初始化
     */
    public static void initPresenter(CollectionPresenter presenter) {
        // Call after the setters; the component calls it last.
        presenter.init();
    }
}
