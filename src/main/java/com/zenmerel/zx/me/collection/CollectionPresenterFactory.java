/*
 * Builds CollectionPresenter instances in two ways. get() constructs one, fills its view, login
 * user, API and Gson from the providers, and then calls init. newInstance() only constructs the
 * presenter and leaves the fields for the caller to set.
 */
package com.zenmerel.zx.me.collection;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenterFactory implements Factory<CollectionPresenter> {
    private Provider<CollectionContract.CollectionView> viewProvider;
    private Provider<LoginUser> loginUserProvider;
    private Provider<MainApi> apiProvider;
    private Provider<Gson> gsonProvider;

    @Override
    public CollectionPresenter get() {
        CollectionPresenter presenter = new CollectionPresenter();
        CollectionPresenterInjector.setView(presenter, viewProvider.get());
        CollectionPresenterInjector.setLoginUser(presenter, loginUserProvider.get());
        CollectionPresenterInjector.setApi(presenter, apiProvider.get());
        CollectionPresenterInjector.setGson(presenter, gsonProvider.get());
        // init runs last, so every field is already set when it runs.
        CollectionPresenterInjector.initPresenter(presenter);
        return presenter;
    }

    /**
     * DaggerCollectionComponent uses this and then sets the fields itself through
     * CollectionPresenterInjector.
     */
    public static CollectionPresenter newInstance() {
        return new CollectionPresenter();
    }
}
