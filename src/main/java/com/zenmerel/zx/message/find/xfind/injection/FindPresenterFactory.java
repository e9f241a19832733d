/*
 * Creates FindPresenterImpl instances in one of two ways. The static create() returns a bare
 * presenter. newPresenter takes every dependency from its providers and sets both the base and the
 * subclass copies.
 */
package com.zenmerel.zx.message.find.xfind.injection;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.message.find.xfind.base.BasePresenterInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FindPresenterFactory implements Factory<FindPresenterImpl> {
    @Override
    public FindPresenterImpl get() {
        return newPresenter();
    }

    public FindPresenterImpl newPresenter() {
        FindPresenterImpl presenter = new FindPresenterImpl();
        // Base fields are set as well as the subclass's, since BasePresenter's loading code reads
        // its own copies.
        BasePresenterInjector.setLoginUser(presenter, loginUserProvider.get());
        BasePresenterInjector.setApi(presenter, apiProvider.get());
        BasePresenterInjector.setGson(presenter, gsonProvider.get());
        FindPresenterInjector.setView(presenter, viewProvider.get());
        FindPresenterInjector.setLoginUser(presenter, loginUserProvider.get());
        FindPresenterInjector.setApi(presenter, apiProvider.get());
        FindPresenterInjector.setGson(presenter, gsonProvider.get());
        return presenter;
    }


    private Provider
            <LoginUser>
            loginUserProvider;
    private Provider
            <MainApi>
            apiProvider;
    private Provider
            <Gson>
            gsonProvider;
    private Provider
            <FindContract.FindView>
            viewProvider;

    // Returns a presenter with every field still null; FindComponentImpl fills it before handing
    // it out.
    public static FindPresenterImpl create() {
        return new FindPresenterImpl();
    }

}
