/*
 * Supplies the DynamicContract.View2 held by a DynamicModule.
 */
package com.zenmerel.zx.dynamic.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class ViewFactory implements Factory<DynamicContract.View2> {
  private DynamicModule module;

  public ViewFactory(DynamicModule module) {
    this.module = module;
  }

  @Override
  public DynamicContract.View2 get() {
    return provideView(module);
  }

  public static DynamicContract.View2 provideView(DynamicModule module) {
    // A null view from the module raises NullPointerException with this message, so this path
    // never hands out a null view.
    return checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
