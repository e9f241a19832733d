/*
 * Dagger-style factory for PartTimeCreatePresenter. createPresenter fills the base-class fields
 * through CreatePresenterInjector, then this subclass's own fields through
 * PartTimeCreatePresenterInjector. create() returns a presenter with nothing set, which
 * DaggerPartTimeCreateComponent then fills itself.
 */
package com.zenmerel.zx.parttime.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.common.create.CreatePresenterInjector;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartTimeCreatePresenterFactory implements
        Factory<PartTimeCreatePresenter> {
    private Provider<LoginUser> loginUserProvider;

    private Provider<MainApi> apiProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Uploader> commonApiProvider;

    private Provider<PartTimeCreateContract.View2> viewProvider;

    @Override
    public PartTimeCreatePresenter get() {
        return createPresenter();
    }

    public PartTimeCreatePresenter createPresenter() {
        PartTimeCreatePresenter presenter = new PartTimeCreatePresenter();

        // The login user, API and Gson providers are each called once per injector, twice in all.
        // Providers that return a new instance per call give the base-class and subclass fields
        // separate objects.
        CreatePresenterInjector.injectLoginUser(presenter, loginUserProvider.get());
        CreatePresenterInjector.injectApi(presenter, apiProvider.get());
        CreatePresenterInjector.injectGson(presenter, gsonProvider.get());
        CreatePresenterInjector.injectUploader(presenter, commonApiProvider.get());

        PartTimeCreatePresenterInjector.setView(presenter, viewProvider.get());
        PartTimeCreatePresenterInjector.setLoginUser(presenter, loginUserProvider.get());
        PartTimeCreatePresenterInjector.setApi(presenter, apiProvider.get());
        PartTimeCreatePresenterInjector.setGson(presenter, gsonProvider.get());

        return presenter;
    }

    public static PartTimeCreatePresenter create() {
        return new PartTimeCreatePresenter();
    }
}
