package com.zenmerel.zx.test.LqTestList;

import a.a.b_2;
import a.a.d;

public final class LqTestViewFactory implements b_2<LqTestContract.View2> {
  private LqTestModule module;

  @Override
  public LqTestContract.View2 b() {
    return createView();
  }

  public LqTestContract.View2 createView() {
    return provideView(module);
  }

  /**
   * Supplies the module's view, which LqTestComponent then injects into the presenter.
   */
  public static LqTestContract.View2 provideView(LqTestModule module) {
    return d.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
