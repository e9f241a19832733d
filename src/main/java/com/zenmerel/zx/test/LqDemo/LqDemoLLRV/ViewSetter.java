/*
 * Sets the presenter's view; the cast throws ClassCastException for any argument that is not a
 * ListView.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

public final class ViewSetter {
  public static void setView(LlrvPresenter instance, Object view) {
    instance.view = (LlrvContract.ListView) view;
  }
}
