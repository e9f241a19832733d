/*
 * Supplies the detail view held by an LFDetailModule. Every call returns the module's stored view,
 * and a null result is refused.
 */
package com.zenmerel.zx.lostandfound.detail;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class LFDetailViewFactory implements Factory<LFDetailContract.LFDetailView> {
  private LFDetailModule module;

  public LFDetailViewFactory(LFDetailModule module) {
    this.module = module;
  }

  @Override
  public LFDetailContract.LFDetailView get() {
    return createView();
  }

  public LFDetailContract.LFDetailView createView() {
    return provideView(module);
  }

  public static LFDetailContract.LFDetailView provideView(LFDetailModule instance) {
    // Throws a NullPointerException with this message if the module's view is null.
    return checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
