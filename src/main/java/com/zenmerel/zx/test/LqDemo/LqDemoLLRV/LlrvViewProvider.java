/*
 * Supplies the list view from an LlrvViewModule. LlrvComponent calls the static provideViewFrom,
 * which throws a NullPointerException if the module's view is null.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LlrvViewProvider implements Factory<LlrvContract.ListView> {

  private LlrvViewModule module;

  @Override
  public LlrvContract.ListView get() {
    return provideView();
  }

  public LlrvContract.ListView provideView() {
    return provideViewFrom(module);
  }

  public static LlrvContract.ListView provideViewFrom(LlrvViewModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
