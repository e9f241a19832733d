/*
 * Dagger-style factory that supplies the goods view held by a GoodsModule. A null view is rejected
 * rather than returned.
 */
package com.zenmerel.zx.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsViewFactory implements Factory<GoodsContract.GoodsView> {
  private GoodsModule module;

  public GoodsViewFactory(GoodsModule module) {
    this.module = module;
  }

  @Override
  public GoodsContract.GoodsView get() {
    return getView();
  }

  public GoodsContract.GoodsView getView() {
    return provideView(this.module);
  }

  public static GoodsContract.GoodsView provideView(GoodsModule instance) {
    // The same instance held by the module is returned on every call.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
