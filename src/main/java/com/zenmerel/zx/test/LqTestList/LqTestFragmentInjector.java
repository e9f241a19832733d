/*
 * Stores a presenter in a fragment's package-private presenter field; LqTestComponent calls it
 * during inject.
 */
package com.zenmerel.zx.test.LqTestList;

public final class LqTestFragmentInjector {
  public static void injectPresenter(LqTestFragment instance,
      LqTestPresenter presenter) {
    instance.presenter = presenter;
  }
}
