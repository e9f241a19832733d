/*
 * Builds MessageDetailPresenter instances. The static create returns a bare presenter with no
 * fields set, which the component then fills through injectPresenter. provideInstance instead
 * builds a presenter and fills it from its four providers, calling each provider once.
 */
package com.zenmerel.zx.message.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageDetailPresenterFactory implements Factory<MessageDetailPresenter> {
    private Provider<MessageDetailContract.MessageDetailView> viewProvider;
    private Provider<LoginUser> loginUserProvider;
    private Provider<MainApi> apiServiceProvider;
    private Provider<Gson> gsonProvider;
    @Override
    public MessageDetailPresenter get() {
        return provideInstance();
    }

    public MessageDetailPresenter provideInstance() {
        MessageDetailPresenter instance = new MessageDetailPresenter();
        MessageDetailPresenterInjector.setView(instance, viewProvider.get());
        MessageDetailPresenterInjector.setLoginUser(instance, loginUserProvider.get());
        MessageDetailPresenterInjector.setApiService(instance, apiServiceProvider.get());
        MessageDetailPresenterInjector.setGson(instance, gsonProvider.get());
        return instance;
    }

    public static MessageDetailPresenter create() {
        return new MessageDetailPresenter();
    }

}
