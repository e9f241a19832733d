/*
 * Writes the presenter into the fragment's package-private field for the component in the same
 * package.
 */
package com.zenmerel.zx.splash;

public final class SplashFragmentInjector {
  public static void setPresenter(SplashFragment instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
