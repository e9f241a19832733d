/*
 * Supplies the screen's view from a SocialInfoModule. provideView is static, so it can be used
 * without a factory instance, and it throws NullPointerException if the module holds null.
 */
package com.zenmerel.zx.user.socialinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<SocialInfoContract.View> {
  private SocialInfoModule module;

  public ViewFactory(SocialInfoModule module) {
    this.module = module;
  }

  @Override
  public SocialInfoContract.View get() {
    return provideView(module);
  }

  public static SocialInfoContract.View provideView(SocialInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
