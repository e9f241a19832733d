/*
 * Stores the presenter in an IndexFragment's package-private field during injection.
 */
package com.zenmerel.zx.home.Index;

public final class IndexFragmentInjector {
  public static void injectPresenter(IndexFragment instance, IndexPresenter presenter) {
    instance.presenter = presenter;
  }
}
