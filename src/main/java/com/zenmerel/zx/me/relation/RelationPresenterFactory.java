/*
 * Offers two ways to get a presenter. get builds one, fills the view, user, service and Gson from
 * the providers, then runs injectFields. create returns a bare presenter that the caller must fill
 * itself, as DaggerUUComponent does. The providers are read anew on each get.
 */
package com.zenmerel.zx.me.relation;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationPresenterFactory implements Factory<RelationPresenter> {
    private Provider<RelationContract.View2> viewProvider;

    private Provider<LoginUser> userProvider;

    private Provider<MainApi> serviceProvider;

    private Provider<Gson> gsonProvider;

    public RelationPresenterFactory(Provider<RelationContract.View2> viewProvider,
        Provider<LoginUser> userProvider, Provider<MainApi> serviceProvider,
        Provider<Gson> gsonProvider) {
        this.viewProvider = viewProvider;
        this.userProvider = userProvider;
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public RelationPresenter get() {
        // Follows the same order as DaggerUUComponent.injectPresenter: the fields first, the init
        // hook last.
        RelationPresenter instance = new RelationPresenter();
        RelationPresenterInjector.setView(instance, viewProvider.get());
        RelationPresenterInjector.setUser(instance,userProvider.get());
        RelationPresenterInjector.setService(instance,serviceProvider.get());
        RelationPresenterInjector.setGson(instance,gsonProvider.get());
        RelationPresenterInjector.injectFields(instance);
        return instance;
    }

    /**
     * No fields are set, so the presenter cannot load anything until it is injected.
     */
    public static RelationPresenter create() {
        return new RelationPresenter();
    }
}
