/*
 * Declares the one entry point that fills a DynamicFragment's injected fields.
 */
package com.zenmerel.zx.dynamic.detail.inject;

public interface DynamicComponent {
  void inject(DynamicFragment dynamicFragment);
}
