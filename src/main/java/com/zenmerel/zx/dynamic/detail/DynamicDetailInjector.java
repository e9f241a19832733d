/*
 * Declares a single inject method that takes the DynamicDetailFragment whose dependencies are to
 * be filled.
 */
package com.zenmerel.zx.dynamic.detail;

public interface DynamicDetailInjector {
  void inject(DynamicDetailFragment target);
}
