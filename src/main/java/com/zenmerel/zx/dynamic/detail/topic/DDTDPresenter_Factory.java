/*
 * Builds a DDTDPresenterImpl from five providers and sets its fields at three levels: comment
 * presenter, base detail presenter, then the class's own fields. Each setter calls its provider's
 * get() again, so one get() on this factory asks the login-user, API and Gson providers three
 * times each; whether they return the same object depends on those providers. create() skips all
 * of this and returns a bare presenter, which DaggerDDTDComponent then fills itself.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentPresenterInjector;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.detail.base.BaseDetailPresenterSetters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DDTDPresenter_Factory implements Factory<DDTDPresenterImpl> {
  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> apiServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DDTDContract.View2> viewProvider;

  private Provider<CommentAction> actionProvider;

  @Override
  public DDTDPresenterImpl get() {
    // Constructed empty; every collaborator is set after construction.
    DDTDPresenterImpl instance = new DDTDPresenterImpl();
    CommentPresenterInjector.injectUser(instance, loginUserProvider.get());
    CommentPresenterInjector.injectService(instance, apiServiceProvider.get());
    CommentPresenterInjector.injectGson(instance, gsonProvider.get());
    BaseDetailPresenterSetters.setUser(instance, loginUserProvider.get());
    BaseDetailPresenterSetters.setApi(instance, apiServiceProvider.get());
    BaseDetailPresenterSetters.setGson(instance, gsonProvider.get());
    DDTDPresenterInjector.setView(instance, viewProvider.get());
    DDTDPresenterInjector.setLoginUser(instance, loginUserProvider.get());
    DDTDPresenterInjector.setApiService(instance, apiServiceProvider.get());
    DDTDPresenterInjector.setGson(instance, gsonProvider.get());
    // actionProvider is read only once, last.
    DDTDPresenterInjector.setAction(instance, actionProvider.get());
    return instance;
  }

  public static DDTDPresenterImpl create() {
    return new DDTDPresenterImpl();
  }
}
