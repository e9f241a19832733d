/*
 * Single-method contract that FTCFragmentComponent implements to fill an FTCFragment's
 * dependencies.
 */
package com.zenmerel.zx.goods.create;

public interface FTCFragmentInjector {
  void inject(FTCFragment fragment);
}
