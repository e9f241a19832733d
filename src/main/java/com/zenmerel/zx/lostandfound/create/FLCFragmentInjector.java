/*
 * Single entry point that fills an FLCFragment's dependencies.
 */
package com.zenmerel.zx.lostandfound.create;

public interface FLCFragmentInjector {
  void inject(FLCFragment target);
}
