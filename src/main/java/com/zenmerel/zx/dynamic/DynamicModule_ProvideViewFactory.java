/*
 * Returns the view stored in a DynamicModule; both get and getView route to the static
 * provideView, which rejects a null view with NullPointerException.
 */
package com.zenmerel.zx.dynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicModule_ProvideViewFactory implements Factory<DynamicContract.DynamicView> {
  private DynamicModule dynamicModule;

  @Override
  public DynamicContract.DynamicView get() {
    return getView();
  }

  public DynamicContract.DynamicView getView() {
    return provideView(dynamicModule);
  }

  public static DynamicContract.DynamicView provideView(DynamicModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
