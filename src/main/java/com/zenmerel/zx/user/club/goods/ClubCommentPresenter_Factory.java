/*
 * Builds club comment presenters. createPresenter, also reached through get, makes an empty
 * presenter and sets the base CommentPresenter's user, service and Gson through
 * CommentPresenterInjector. It then sets this class's view, login user, API, Gson and comment
 * action. Every field gets its own get() from its provider, so the login user, API and Gson
 * providers are each called twice. The static create returns an unfilled presenter and leaves
 * injection to the caller, which is what the component does.
 */
package com.zenmerel.zx.user.club.goods;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentPresenterInjector;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubCommentPresenter_Factory implements Factory<ClubCommentPresenter> {
  private Provider<ClubCommentContract.View> viewProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommentAction> commentActionProvider;

  public ClubCommentPresenter_Factory(Provider<ClubCommentContract.View> viewProvider,
      Provider<LoginUser> loginUserProvider, Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider, Provider<CommentAction> commentActionProvider) {
    this.viewProvider = viewProvider;
    this.loginUserProvider = loginUserProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.commentActionProvider = commentActionProvider;
  }

  @Override
  public ClubCommentPresenter get() {
    return createPresenter();
  }

  public ClubCommentPresenter createPresenter() {
    ClubCommentPresenter instance = new ClubCommentPresenter();
    CommentPresenterInjector.injectUser(instance, loginUserProvider.get());
    CommentPresenterInjector.injectService(instance, apiProvider.get());
    CommentPresenterInjector.injectGson(instance, gsonProvider.get());
    ClubCommentPresenter_MembersInjector.injectView(instance, viewProvider.get());
    ClubCommentPresenter_MembersInjector.injectLoginUser(instance, loginUserProvider.get());
    ClubCommentPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    ClubCommentPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    ClubCommentPresenter_MembersInjector.injectCommentAction(instance, commentActionProvider.get());
    return instance;
  }

  /**
   * Nothing is set here, so getView and getCommentAction return null until the presenter is
   * injected.
   */
  public static ClubCommentPresenter create() {
    return new ClubCommentPresenter();
  }
}
