/*
 * Supplies the contract view held by a MaterialModule, either through get on a stored module or
 * through the static provideView that the component calls.
 */
package com.zenmerel.zx.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialViewFactory implements Factory<MaterialContract.View> {
  private MaterialModule module;

  public MaterialViewFactory(MaterialModule module) {
    this.module = module;
  }

  @Override
  public MaterialContract.View get() {
    return provideView(module);
  }

  public static MaterialContract.View provideView(MaterialModule module) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
