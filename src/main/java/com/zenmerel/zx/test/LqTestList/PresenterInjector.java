/*
 * Sets a presenter's view; the cast throws ClassCastException for any object that does not
 * implement View2.
 */
package com.zenmerel.zx.test.LqTestList;

public final class PresenterInjector {
  public static void injectView(LqTestPresenter instance, Object view) {
    instance.view = (LqTestContract.View2) view;
  }
}
