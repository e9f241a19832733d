/*
 * Stores the presenter built by LlrvComponent in the fragment's package-private presenter field.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

public final class PresenterSetter {
  public static void setPresenter(LqLLRVFragment instance, LlrvPresenter presenter) {
    instance.presenter = presenter;
  }
}
