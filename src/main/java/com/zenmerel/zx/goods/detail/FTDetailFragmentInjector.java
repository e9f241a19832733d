/*
 * Single-method contract that FTDetailFragmentComponent implements to fill an FTDetailFragment's
 * dependencies.
 */
package com.zenmerel.zx.goods.detail;

public interface FTDetailFragmentInjector {
  void inject(FTDetailFragment fragment);
}
