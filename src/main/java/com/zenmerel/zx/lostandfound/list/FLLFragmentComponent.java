package com.zenmerel.zx.lostandfound.list;

/**
 * The single entry point that fills an FLLFragment's dependencies.
 */
public interface FLLFragmentComponent {
  void inject(FLLFragment fragment);
}
