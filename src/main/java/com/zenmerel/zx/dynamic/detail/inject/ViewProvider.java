/*
 * Supplies the screen's view from DynamicModule and throws a NullPointerException with the given
 * message if the module holds null; the component calls the static provideView directly.
 */
package com.zenmerel.zx.dynamic.detail.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<DynamicContract.View2> {
  private DynamicModule dynamicModule;

  @Override
  public DynamicContract.View2 get() {
    return provideView();
  }

  public DynamicContract.View2 provideView() {
    return ViewProvider.provideView(dynamicModule);
  }

  public static DynamicContract.View2 provideView(DynamicModule _this) {
    return Preconditions.checkNotNull(_this.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
