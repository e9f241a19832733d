/*
 * Produces the comment action for club goods comments, which the module builds from its view, the
 * given API and its target id. The static form is the one the component calls, and a null result
 * throws NullPointerException with the message shown.
 */
package com.zenmerel.zx.user.club.goods;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubCommentActionFactory implements Factory<CommentAction> {
  private ClubCommentModule module;
  private Provider<MainApi> mainApiProvider;

  @Override
  public CommentAction get() {
    return provideCommentAction();
  }

  public CommentAction provideCommentAction() {
    return provideCommentAction(module, mainApiProvider.get());
  }

  /**
   * Each call creates a new CommentAction, because the module constructs one every time.
   */
  public static CommentAction provideCommentAction(ClubCommentModule module, MainApi mainApi) {
    return Preconditions.checkNotNull(module.createCommentAction(mainApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
