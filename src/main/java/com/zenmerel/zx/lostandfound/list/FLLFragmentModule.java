package com.zenmerel.zx.lostandfound.list;

import androidx.annotation.NonNull;

/**
 * Holds the list view passed in at construction and returns that same instance each time it is
 * asked.
 */
public class FLLFragmentModule {
  private FLLListContract.FLLView view;

  FLLFragmentModule(@NonNull FLLListContract.FLLView view) {
    this.view = view;
  }

  @NonNull
  FLLListContract.FLLView provideView() {
    return view;
  }
}
