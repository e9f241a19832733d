/*
 * Supplies the view from a module and fails with NullPointerException if the module holds null, so
 * a presenter built through provideView never receives a null view.
 */
package com.zenmerel.zx.finalmark.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinalMarkDetailViewFactory implements Factory<FinalMarkDetailContract.FinalMarkDetailView> {
  private FinalMarkDetailModule module;

  @Override
  public FinalMarkDetailContract.FinalMarkDetailView get() {
    return provideView(module);
  }

  public static FinalMarkDetailContract.FinalMarkDetailView provideView(FinalMarkDetailModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
