/*
 * Supplies the screen's View2 from a FindPersonViewModule, rejecting a null view.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPersonViewProvider implements Factory<FindPersonContract.View2> {
  private FindPersonViewModule module;

  public FindPersonViewProvider() {}

  public FindPersonViewProvider(FindPersonViewModule module) {
    this.module = module;
  }

  @Override
  public FindPersonContract.View2 get() {
    return getView();
  }

  public FindPersonContract.View2 getView() {
    return provideView(module);
  }

  /**
   * The component calls this statically; it throws NullPointerException with a message if the
   * module's view is null.
   */
  public static FindPersonContract.View2 provideView(FindPersonViewModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
