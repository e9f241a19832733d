/*
 * Static setters that write the presenter's package-private fields from outside it;
 * ActivityListPresenterFactory and DaggerActivityComponent call them while wiring a presenter.
 */
package com.zenmerel.zx.user.club.activity;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class ActivityListPresenterInjector {
    public static void setView(ActivityListPresenter presenter, ActivityListContract.ActivityListView view) {
        presenter.view = view;
    }

    public static void setLoginUser(ActivityListPresenter presenter, LoginUser loginUser) {
        presenter.loginUser = loginUser;
    }

    public static void setApiService(ActivityListPresenter presenter, MainApi apiService) {
        presenter.apiService = apiService;
    }

    public static void setGson(ActivityListPresenter presenter, Gson gson) {
        presenter.gson = gson;
    }

    /**
     * Call this after all the setters so the presenter's onInjected hook runs with its
     * dependencies in place.
     */
    public static void initPresenter(ActivityListPresenter presenter) {
        presenter.onInjected();
    }
}
