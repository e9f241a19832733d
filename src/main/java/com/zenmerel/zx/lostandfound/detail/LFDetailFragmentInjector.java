/*
 * Single entry point that fills an LFDetailFragment's dependencies.
 */
package com.zenmerel.zx.lostandfound.detail;

public interface LFDetailFragmentInjector {
  void inject(LFDetailFragment target);
}
