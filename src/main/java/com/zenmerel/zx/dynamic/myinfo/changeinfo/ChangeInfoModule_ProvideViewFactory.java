/*
 * Supplies the view held by a ChangeInfoModule each time get is called, delegating to the static
 * provideView so callers can use it without a factory instance.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeInfoModule_ProvideViewFactory implements Factory<ChangeInfoContract.View2> {
  private ChangeInfoModule module;

  public ChangeInfoModule_ProvideViewFactory(ChangeInfoModule module) {
    this.module = module;
  }

  @Override
  public ChangeInfoContract.View2 get() {
    return provideView(module);
  }

  /**
   * Throws NullPointerException with this message if getView returns null.
   */
  public static ChangeInfoContract.View2 provideView(ChangeInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
