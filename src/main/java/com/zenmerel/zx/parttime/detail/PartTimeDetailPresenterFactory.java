/*
 * Dagger Factory for PartTimeDetailPresenter. get() creates a presenter and fills it from the five
 * providers: first the CommentPresenter base fields, then the presenter's own fields through
 * PresenterFieldSetter. The user, service and Gson providers are each called twice, once for each
 * set of fields. create() returns a presenter with no fields set, and PartTimeDetailComponentImpl
 * uses it and does its own injection.
 */
package com.zenmerel.zx.parttime.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentPresenterInjector;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartTimeDetailPresenterFactory implements Factory<PartTimeDetailPresenter> {
  private Provider<LoginUser> userProvider;

  private Provider<MainApi> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<PartTimeDetailContract.View2> viewProvider;

  private Provider<CommentAction> actionProvider;

  public PartTimeDetailPresenterFactory(
      Provider<LoginUser> userProvider,
      Provider<MainApi> serviceProvider,
      Provider<Gson> gsonProvider,
      Provider<PartTimeDetailContract.View2> viewProvider,
      Provider<CommentAction> actionProvider) {
    this.userProvider = userProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public PartTimeDetailPresenter get() {
    PartTimeDetailPresenter instance = new PartTimeDetailPresenter();
    CommentPresenterInjector.injectUser(instance, userProvider.get());
    CommentPresenterInjector.injectService(instance, serviceProvider.get());
    CommentPresenterInjector.injectGson(instance, gsonProvider.get());
    PresenterFieldSetter.setView(instance, viewProvider.get());
    PresenterFieldSetter.setLoginUser(instance, userProvider.get());
    PresenterFieldSetter.setApiService(instance, serviceProvider.get());
    PresenterFieldSetter.setGson(instance, gsonProvider.get());
    // The action is set last. The fragment's handlers reach it as presenter.action.
    PresenterFieldSetter.setInteractionPresenter(instance, actionProvider.get());
    return instance;
  }

  public static PartTimeDetailPresenter create() {
    return new PartTimeDetailPresenter();
  }
}
