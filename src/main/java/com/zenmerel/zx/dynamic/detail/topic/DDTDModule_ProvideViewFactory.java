/*
 * Exposes the module's stored view through Factory; provideView rejects a null view with a
 * NullPointerException.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DDTDModule_ProvideViewFactory implements Factory<DDTDContract.View2> {
  private DDTDFragmentModule module;

  @Override
  public DDTDContract.View2 get() {
    return provideView(module);

  }

  /**
   * DaggerDDTDComponent calls this static form directly.
   */
  public static DDTDContract.View2 provideView(DDTDFragmentModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
