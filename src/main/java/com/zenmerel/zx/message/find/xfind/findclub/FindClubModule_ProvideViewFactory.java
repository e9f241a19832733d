/*
 * Supplies the module's view in two ways: through a factory instance, or through the static
 * provideView() that the component calls directly. Both paths throw NullPointerException if the
 * module's getView() returns null.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindClubModule_ProvideViewFactory implements Factory<FindClubContract.View2> {

  private FindClubModule module;

  public FindClubModule_ProvideViewFactory(FindClubModule module) {
    this.module = module;
  }

  @Override
  public FindClubContract.View2 get() {
    return provideView(module);
  }

  public static FindClubModule_ProvideViewFactory create(FindClubModule module) {
    return new FindClubModule_ProvideViewFactory(module);
  }

  public static FindClubContract.View2 provideView(FindClubModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
