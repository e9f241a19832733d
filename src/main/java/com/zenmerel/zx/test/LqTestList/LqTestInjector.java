/*
 * Contract for injecting a LqTestFragment; LqTestComponent implements it, and its builder's build
 * returns it.
 */
package com.zenmerel.zx.test.LqTestList;

public interface LqTestInjector {
  void inject(LqTestFragment widget);
}
