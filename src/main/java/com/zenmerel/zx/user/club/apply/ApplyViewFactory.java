/*
 * Supplies the apply screen's view by reading it from an ApplyViewModule. The component calls the
 * static provideView directly, and a null view makes Preconditions.checkNotNull throw
 * NullPointerException.
 */
package com.zenmerel.zx.user.club.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyViewFactory implements Factory<ClubAccountApplyContract.ApplyView> {
  private ApplyViewModule module;

  @Override
  public ClubAccountApplyContract.ApplyView get() {
    return provideView();
  }

  public ClubAccountApplyContract.ApplyView provideView() {
    return provideView(module);
  }

  public static  ClubAccountApplyContract.ApplyView provideView(ApplyViewModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
