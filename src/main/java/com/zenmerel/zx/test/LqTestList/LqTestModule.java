/*
 * Holds the view that the component gives to each presenter; LqTestFragment passes itself in here,
 * so getView returns that fragment.
 */
package com.zenmerel.zx.test.LqTestList;

import androidx.annotation.NonNull;

public class LqTestModule {
  private LqTestContract.View2 view;

  LqTestModule(@NonNull LqTestContract.View2 view) {
    this.view = view;
  }

  @NonNull
  LqTestContract.View2 getView() {
    return this.view;
  }
}
