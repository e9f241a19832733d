/*
 * Setters for FLCPresenter's package-private fields, used by the component and by
 * FLCPresenterFactory after the base fields are set. Each one writes a single field and nothing
 * else. The view set here is the one that getView later returns to CreatePresenter.
 */
package com.zenmerel.zx.lostandfound.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.LoginUser;

public final class FLCPresenterFields {
    public static void setView(FLCPresenter presenter, FLCContract.FLCView object) {
        presenter.view = object;
    }

    public static void setUser(FLCPresenter presenter, LoginUser object) {
        presenter.user = object;
    }

    public static void setRepository(FLCPresenter presenter, MainApi object) {
        presenter.repository = object;
    }

    public static void setGson(FLCPresenter presenter, Gson object) {
        presenter.gson = object;
    }

    public static void setService(FLCPresenter presenter, Uploader object) {
        presenter.service = object;
    }
}
