/*
 * Supplies the module's view for presenter injection; LqTestComponent calls the static
 * provideView, which throws a NullPointerException if the module holds no view.
 */
package com.zenmerel.zx.test.LqTestList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LqTestViewFactory implements Factory<LqTestContract.View2> {
  private LqTestModule module;

  public LqTestViewFactory(LqTestModule module) {
    this.module = module;
  }

  @Override
  public LqTestContract.View2 get() {
    return createView();
  }

  public LqTestContract.View2 createView() {
    return provideView(module);
  }

  public static LqTestContract.View2 provideView(LqTestModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
