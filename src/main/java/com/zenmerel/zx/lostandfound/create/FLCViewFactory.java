/*
 * Supplies the presenter's view from an FLCModule. The component uses the static
 * provideViewFromModule directly, while the instance methods get and provideView both route to it.
 */
package com.zenmerel.zx.lostandfound.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class FLCViewFactory implements Factory<FLCContract.FLCView> {
  private FLCModule module;

  public FLCViewFactory(FLCModule module) {
    this.module = module;
  }

  public static FLCViewFactory create(FLCModule module) {
    return new FLCViewFactory(module);
  }

  @Override
  public FLCContract.FLCView get() {
    return provideView();
  }

  public FLCContract.FLCView provideView() {
    return FLCViewFactory.provideViewFromModule(module);
  }

  public static FLCContract.FLCView provideViewFromModule(FLCModule module) {
    // A module built with a null view fails here with NullPointerException, at inject time.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
