/*
 * Supplies the IndexView from an IndexViewModule. DaggerIndexComponent calls the static
 * provideView, and the instance methods delegate to it.
 */
package com.zenmerel.zx.home.Index;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexViewProvider implements Factory<IndexContract.IndexView> {
  private IndexViewModule module;

  public IndexViewProvider(IndexViewModule module) {
    this.module = module;
  }

  public IndexContract.IndexView provideView() {
    return provideView(module);
  }

  public static IndexContract.IndexView provideView(IndexViewModule instance) {
    // Throws a NullPointerException with this message if the module holds no view.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IndexContract.IndexView get() {
    return provideView();
  }
}
