/*
 * Turns the module's stored view into an injectable value and fails fast if that view is null.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConditionsSearchViewProvider implements Factory<ConditionsSearchContract.View2> {
  private ConditionsSearchViewModule module;

  @Override
  public ConditionsSearchContract.View2 get() {
    return provideView();
  }

  public ConditionsSearchContract.View2 provideView() {
    return provideViewFromModule(module);
  }

  /**
   * Static so the component can call it without an instance; throws NullPointerException with this
   * message when getView returns null.
   */
  public static ConditionsSearchContract.View2 provideViewFromModule(ConditionsSearchViewModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
