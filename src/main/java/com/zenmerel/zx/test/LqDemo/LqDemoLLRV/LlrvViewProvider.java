package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import a.a.b_2;
import a.a.d;

public final class LlrvViewProvider implements b_2<LlrvContract.ListView> {

  private LlrvViewModule module;

  @Override
  public LlrvContract.ListView b() {
    return provideView();
  }

  public LlrvContract.ListView provideView() {
    return provideViewFrom(module);
  }

  /**
   * The static path used by LlrvComponent. It reads the view from the module argument, not from
   * the field.
   */
  public static LlrvContract.ListView provideViewFrom(LlrvViewModule module) {
    return d.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
