/*
 * Builds PublishPresenter instances in two ways. get() constructs one, fills its view, login user,
 * API and Gson from the four providers given to the constructor, and then calls init.
 * newInstance() only constructs the presenter and leaves the fields for the caller to set.
 */
package com.zenmerel.zx.me.publish;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishPresenterFactory implements Factory<PublishPresenter> {
    private Provider<PublishContract.PublishView> viewProvider;
    private Provider<LoginUser> loginUserProvider;
    private Provider<MainApi> apiProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Keeps the providers without calling them. Each get() asks every provider again, so the
     * values come from the providers at that moment.
     */
    public PublishPresenterFactory(Provider<PublishContract.PublishView> viewProvider,
                                   Provider<LoginUser> loginUserProvider,
                                   Provider<MainApi> apiProvider,
                                   Provider<Gson> gsonProvider) {
        this.viewProvider = viewProvider;
        this.loginUserProvider = loginUserProvider;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PublishPresenter get() {
        PublishPresenter presenter = new PublishPresenter();
        PublishPresenterInjector.setView(presenter, viewProvider.get());
        PublishPresenterInjector.setLoginUser(presenter, loginUserProvider.get());
        PublishPresenterInjector.setApi(presenter, apiProvider.get());
        PublishPresenterInjector.setGson(presenter, gsonProvider.get());
        // init runs last, so every field is already set when it runs.
        PublishPresenterInjector.initPresenter(presenter);
        return presenter;
    }

    /**
     * DaggerPublishComponent uses this and then sets the fields itself through
     * PublishPresenterInjector.
     */
    public static PublishPresenter newInstance() {
        return new PublishPresenter();
    }
}
