/*
 * Supplies the attention view held by an AttentionModule; provideInstance throws a
 * NullPointerException if the module returns null. get() relies on the module passed to the
 * one-argument constructor.
 */
package com.zenmerel.zx.dynamic.attention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionViewProvider
    implements Factory<AttentionContract.AttentionView> {
  private AttentionModule module;

  public AttentionViewProvider() {}

  public AttentionViewProvider(AttentionModule module) {
    this.module = module;
  }

  @Override
  public AttentionContract.AttentionView get() {
    return provideInstance(module);
  }

  public static AttentionContract.AttentionView provideInstance(AttentionModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
