/*
 * Supplies the ClubViewModule's stored view as a ClubContract.ClubView. The static form is what
 * DaggerClubComponent calls directly.
 */
package com.zenmerel.zx.user.club;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubViewModule_ProvideViewFactory implements Factory<ClubContract.ClubView> {
  private ClubViewModule module;

  @Override
  public ClubContract.ClubView get() {
    return provideView();
  }

  public ClubContract.ClubView provideView() {
    return provideViewStatic(module);
  }

  public static ClubContract.ClubView provideViewStatic(ClubViewModule module) {
    // checkNotNull throws a NullPointerException with this message if the module's listener is
    // null.
    return Preconditions.checkNotNull(
      module.getListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
