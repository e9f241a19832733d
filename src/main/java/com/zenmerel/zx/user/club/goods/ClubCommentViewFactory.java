/*
 * Hands out the club comment view held by a ClubCommentModule. The instance form uses the module
 * given to the constructor, while the static form, which the component calls, takes the module
 * directly. A null view throws NullPointerException with the message shown.
 */
package com.zenmerel.zx.user.club.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubCommentViewFactory implements Factory<ClubCommentContract.View> {
  private ClubCommentModule module;

  public ClubCommentViewFactory(ClubCommentModule module) {
    this.module = module;
  }

  @Override
  public ClubCommentContract.View get() {
    return provideView();
  }

  public ClubCommentContract.View provideView() {
    return provideView(module);
  }

  public static ClubCommentContract.View provideView(ClubCommentModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
