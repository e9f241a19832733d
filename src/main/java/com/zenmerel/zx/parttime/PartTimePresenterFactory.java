/*
 * Builds PartTimePresenter objects for injection. get calls the no-argument constructor, then
 * takes one value from each of the five providers and assigns it through
 * PartTimePresenterMembersInjector in the order view, user, service, action, gson.
 * createPartTimePresenter only runs the constructor, so every injected field stays null.
 */
package com.zenmerel.zx.parttime;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class PartTimePresenterFactory implements Factory<PartTimePresenter> {
  private Provider<PartTimeContract.PartTimeView> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> serviceProvider;

  private Provider<CommentAction> actionProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public PartTimePresenter get() {
    PartTimePresenter instance = new PartTimePresenter();
    PartTimePresenterMembersInjector.injectView(instance, viewProvider.get());
    PartTimePresenterMembersInjector.injectUser(instance, userProvider.get());
    PartTimePresenterMembersInjector.injectService(instance, serviceProvider.get());
    PartTimePresenterMembersInjector.injectAction(instance, actionProvider.get());
    PartTimePresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /** Proxies {@link PartTimePresenter#PartTimePresenter()}. */
  public static PartTimePresenter createPartTimePresenter() {
    return new PartTimePresenter();
  }
}
