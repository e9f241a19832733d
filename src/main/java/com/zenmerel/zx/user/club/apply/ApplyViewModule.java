/*
 * Holds the apply screen's view, which is set once at construction, so that the view factory can
 * hand it to the presenter.
 */
package com.zenmerel.zx.user.club.apply;

import androidx.annotation.NonNull;

public class ApplyViewModule {
  private ClubAccountApplyContract.ApplyView view;

  ApplyViewModule(@NonNull ClubAccountApplyContract.ApplyView view) {
    this.view = view;
  }

  @NonNull ClubAccountApplyContract.ApplyView getView(){
    return view;
  }
}
