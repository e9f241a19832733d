/*
 * Factory that supplies the module's view and rejects a null view with a NullPointerException.
 */
package com.zenmerel.zx.goods.ft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FTModule_ProvideViewFactory implements Factory<FTContract.View2> {
  private FTModule module;

  public FTModule_ProvideViewFactory() {}

  public FTModule_ProvideViewFactory(FTModule module) {
    this.module = module;
  }

  @Override
  public FTContract.View2 get() {
      // Needs the module given to the one-argument constructor, since provideView calls getView on
      // it.
      return provideView(module);
    }

  public static FTContract.View2 provideView(FTModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
