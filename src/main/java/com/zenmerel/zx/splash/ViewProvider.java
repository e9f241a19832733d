/*
 * Supplies the view held by a SplashModule; the component calls the static provideView directly.
 */
package com.zenmerel.zx.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<SplashContract.View2> {
  private SplashModule splashModule;

  @Override
  public SplashContract.View2 get() {
    return provideView(splashModule);
  }

  /**
   * Throws NullPointerException if the module's view is null.
   */
  public static SplashContract.View2 provideView(SplashModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
