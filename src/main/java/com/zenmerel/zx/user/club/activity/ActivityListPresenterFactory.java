/*
 * Builds an ActivityListPresenter by constructing it and then writing the view, login user, API
 * service and Gson taken from its four providers. The presenter's onInjected hook runs last. get
 * and createPresenter both build a new presenter on each call.
 */
package com.zenmerel.zx.user.club.activity;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityListPresenterFactory implements Factory<ActivityListPresenter> {
    private Provider<ActivityListContract.ActivityListView> viewProvider;
    private Provider<LoginUser> loginUserProvider;
    private Provider<MainApi> apiServiceProvider;
    private Provider<Gson> gsonProvider;

    @Override
    public ActivityListPresenter get() {
        return createPresenter();
    }

    public ActivityListPresenter createPresenter() {
        // Dependencies are written only after construction, and initPresenter runs last so that
        // onInjected sees every field filled.
        ActivityListPresenter presenter = ActivityListPresenterFactory.newInstance();
        ActivityListPresenterInjector.setView(presenter, viewProvider.get());
        ActivityListPresenterInjector.setLoginUser(presenter, loginUserProvider.get());
        ActivityListPresenterInjector.setApiService(presenter, apiServiceProvider.get());
        ActivityListPresenterInjector.setGson(presenter, gsonProvider.get());
        ActivityListPresenterInjector.initPresenter(presenter);
        return presenter;
    }

    public static ActivityListPresenter newInstance() {
        return new ActivityListPresenter();
    }
}
