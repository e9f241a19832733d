/*
 * Creates presenters in two ways. get() builds one, fills it from the four providers and calls
 * onInjected. create() returns a bare instance, which FindUserInjectorImpl fills itself.
 */
package com.zenmerel.zx.message.find;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindUserPresenterFactory implements Factory<FindUserPresenter> {
    private Provider<FindUserContract.FindUserView> viewProvider;
    private Provider<LoginUser> loginUserProvider;
    private Provider<MainApi> serviceProvider;
    private Provider<Gson> gsonProvider;

    @Override
    public FindUserPresenter get() {
        FindUserPresenter instance = new FindUserPresenter();
        FindUserPresenterInjector.setView(instance, viewProvider.get());
        FindUserPresenterInjector.setLoginUser(instance, loginUserProvider.get());
        FindUserPresenterInjector.setService(instance, serviceProvider.get());
        FindUserPresenterInjector.setGson(instance, gsonProvider.get());
        // finishInjection comes after the four setters, so onInjected sees every field set.
        FindUserPresenterInjector.finishInjection(instance);
        return instance;
    }

    public static FindUserPresenter create() {
        return new FindUserPresenter();
    }
}
