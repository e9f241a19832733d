/*
 * Supplies the fragment held by a SplashModule, either through get or through the static
 * provideFragment that the component calls directly.
 */
package com.zenmerel.zx.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telladex.xm.qmui.LqBaseFragment;

public final class FragmentProvider implements Factory<LqBaseFragment> {
  private SplashModule splashModule;

  public FragmentProvider(SplashModule splashModule) {
    this.splashModule = splashModule;
  }

  @Override
  public LqBaseFragment get() {
    return provideFragment(splashModule);
  }

  /**
   * Throws NullPointerException if the module yields null for its fragment.
   */
  public static LqBaseFragment provideFragment(SplashModule instance) {
    return Preconditions.checkNotNull(instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
