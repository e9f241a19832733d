package com.zenmerel.zx.home.Index.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexDetailModule_ProvideViewFactory implements Factory<IndexDetailContract.View2> {
  private IndexDetailModule module;

  @Override
  public IndexDetailContract.View2 get() {
    return provideView(module);
  }

  public static IndexDetailContract.View2 provideView(IndexDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
