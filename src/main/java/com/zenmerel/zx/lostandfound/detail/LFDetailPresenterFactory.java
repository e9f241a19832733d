/*
 * Creates an LFDetailPresenter and fills it from five providers. The user, api and gson are set
 * twice: once through CommentPresenterInjector and once through LFDetailPresenterInjector into the
 * presenter's own fields. The action is set last.
 */
package com.zenmerel.zx.lostandfound.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentPresenterInjector;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LFDetailPresenterFactory implements Factory<LFDetailPresenter> {
  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LFDetailContract.LFDetailView> viewProvider;

  private Provider<CommentAction> actionProvider;

  public LFDetailPresenterFactory(Provider<LoginUser> userProvider, Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider, Provider<LFDetailContract.LFDetailView> viewProvider,
      Provider<CommentAction> actionProvider) {
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public LFDetailPresenter get() {
    return createPresenter();
  }

  public LFDetailPresenter createPresenter() {
    LFDetailPresenter instance = newInstance();
    // These three calls fill fields through the comment-base injector. The
    // LFDetailPresenterInjector calls below then set the presenter's own copies.
    CommentPresenterInjector.injectUser(instance, userProvider.get());
    CommentPresenterInjector.injectService(instance, apiProvider.get());
    CommentPresenterInjector.injectGson(instance, gsonProvider.get());
    LFDetailPresenterInjector.injectView(instance, viewProvider.get());
    // Each provider is queried again, so unless it caches, the two user, api and gson references
    // may be different instances.
    LFDetailPresenterInjector.injectUser(instance, userProvider.get());
    LFDetailPresenterInjector.injectApi(instance, apiProvider.get());
    LFDetailPresenterInjector.injectGson(instance, gsonProvider.get());
    LFDetailPresenterInjector.injectAction(instance, actionProvider.get());
    return instance;
  }

  public static LFDetailPresenter newInstance() {
    return new LFDetailPresenter();
  }
}
