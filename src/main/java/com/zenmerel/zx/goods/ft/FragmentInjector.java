/*
 * Injection entry point that FTFragmentComponent's builder returns for FTFragment.
 */
package com.zenmerel.zx.goods.ft;

public interface FragmentInjector {
  void inject(FTFragment instance);
}
