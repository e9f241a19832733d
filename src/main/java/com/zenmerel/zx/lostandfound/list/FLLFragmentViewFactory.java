package com.zenmerel.zx.lostandfound.list;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

/**
 * Supplies the FLLView stored in an FLLFragmentModule. Each call returns the module's view and
 * refuses null.
 */
public final class FLLFragmentViewFactory implements Factory<FLLListContract.FLLView> {
  private FLLFragmentModule module2;

  public FLLFragmentViewFactory(FLLFragmentModule module2) {
    this.module2 = module2;
  }

  @Override
  public FLLListContract.FLLView get() {
    return createView();
  }

  public FLLListContract.FLLView createView() {
    return provideView(module2);
  }

  public static FLLListContract.FLLView provideView(FLLFragmentModule instance) {
    // A null view from the module triggers a NullPointerException with this message.
    return checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
