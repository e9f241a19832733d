/*
 * Holds the view the presenter reports to. The fragment creates the module with itself in init,
 * and provideView reads the view back.
 */
package com.zenmerel.zx.home.Index.detail;

import androidx.annotation.NonNull;

public class IndexDetailModule {

  private IndexDetailContract.View2 view;

  IndexDetailModule(@NonNull IndexDetailContract.View2 view) {
    this.view = view;
  }

  @NonNull
  IndexDetailContract.View2 getView() {
    return view;
  }
}
