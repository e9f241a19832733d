/*
 * Supplies the view held by a PartTimeRequest module; Preconditions.checkNotNull throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.zenmerel.zx.parttime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartTimeViewFactory implements Factory<PartTimeContract.PartTimeView> {
  private PartTimeRequest module;

  @Override
  public PartTimeContract.PartTimeView get() {
    return proxyGetPresenter(module);
  }

  public static PartTimeContract.PartTimeView proxyGetPresenter(PartTimeRequest module) {
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
