package com.zenmerel.zx.me.publish;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

/**
 * Static setters on package fields, so this class must stay in the presenter's package. None of
 * them checks for null.
 */
public final class PublishPresenterInjector {

    /**
     * 设置PublishView
     *
     * @param presenter  presenter
     * @param publishView publishView
     */
    public static void setView(PublishPresenter presenter, PublishContract.PublishView publishView) {
        presenter.view = publishView;
    }

    /**
     * 设置当前登录用户
     *
     * @param presenter presenter
     * @param loginUser loginUser
     */
    public static void setLoginUser(PublishPresenter presenter, LoginUser loginUser) {
        presenter.loginUser = loginUser;
    }


    /**
     * 设置api
     *
     * @param presenter presenter
     * @param api       api
     */
    public static void setApi(PublishPresenter presenter, MainApi api) {
        presenter.api = api;
    }

    /**
     * 设置gson字符串转换器.
     *
     * @param presenter presenter
     * @param gson      gson
     */
    public static void setGson(PublishPresenter presenter, Gson gson) {
        presenter.gson = gson;
    }

    /**
     * 构建完成后进行初始化
     */
    public static void initPresenter(PublishPresenter presenter) {
        // Call after the setters; the component calls it last.
        presenter.init();
    }
}
