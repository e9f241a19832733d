/*
 * Hands out the module's view. get delegates to the static provideView, which
 * DaggerIndexDetailComponent also calls directly when it fills the presenter.
 */
package com.zenmerel.zx.home.Index.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexDetailModule_ProvideViewFactory implements Factory<IndexDetailContract.View2> {
  private IndexDetailModule module;

  public static IndexDetailModule_ProvideViewFactory create(IndexDetailModule module) {
    IndexDetailModule_ProvideViewFactory factory = new IndexDetailModule_ProvideViewFactory();
    factory.module = module;
    return factory;
  }

  @Override
  public IndexDetailContract.View2 get() {
    return provideView(module);
  }

  /**
   * If getView returns null, this throws a NullPointerException with the message shown, so a null
   * view never reaches the presenter.
   */
  public static IndexDetailContract.View2 provideView(IndexDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
