package com.zenmerel.zx.dynamic.detail.other;

public interface DDODFragmentInjector {
  /**
   * Fills DDODFragment's injected fields, such as presenter, before they are read.
   */
  void inject(DDODFragment target);
}
