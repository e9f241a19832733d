/*
 * Dagger Factory that returns the module's view and throws if the view is null.
 */
package com.zenmerel.zx.parttime.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<PartTimeDetailContract.View2> {
  private PartTimeDetailModule module;

  public ViewFactory() {
  }

  public ViewFactory(PartTimeDetailModule module) {
    this.module = module;
  }

  @Override
  public PartTimeDetailContract.View2 get() {
    return provideView(module);
  }

  /**
   * Static form called by PartTimeDetailComponentImpl.injectPresenter to give the presenter its
   * view.
   */
  public static PartTimeDetailContract.View2 provideView(PartTimeDetailModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
