/*
 * Provides the search view from a MaterialSearchModule. The component uses the static form, and
 * get uses the instance form.
 */
package com.zenmerel.zx.material.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialSearchViewFactory implements Factory<MaterialSearchContract.MaterialSearchView> {
  private MaterialSearchModule module;

  @Override
  public MaterialSearchContract.MaterialSearchView get() {
    return provideView();
  }

  public MaterialSearchContract.MaterialSearchView provideView() {
    return provideView(module);
  }

  /**
   * Throws when the module holds a null view.
   */
  public static MaterialSearchContract.MaterialSearchView provideView(MaterialSearchModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
