/*
 * Returns the view held by a GoodsCreateViewModule and fails fast with NullPointerException if the
 * module holds null.
 */
package com.zenmerel.zx.goods.create;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * A creator is used for invoking {@link GoodsCreateViewModule#getView()} by Dagger.
 */
public final class GoodsCreateViewProvider implements Factory<GoodsCreateContract.GoodsCreateView> {
  private GoodsCreateViewModule module;

  @Override
  public GoodsCreateContract.GoodsCreateView get() {
    return provideView();
  }

  public GoodsCreateContract.GoodsCreateView provideView() {
    return provideView(module);
  }

  /**
   * Static entry point that FTCFragmentComponent calls with its own module; the instance methods
   * instead read this class's module field.
   */
  public static GoodsCreateContract.GoodsCreateView provideView(GoodsCreateViewModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
