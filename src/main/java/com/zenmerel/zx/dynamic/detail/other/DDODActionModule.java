/*
 * Holds the view contract and string given by DDODFragment.init, which passes
 * BaseDetailFragment.path as the uuid. It returns the contract unchanged and builds a
 * CommentAction from the contract, the passed MainApi and that string.
 */
package com.zenmerel.zx.dynamic.detail.other;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class DDODActionModule {
  private DDODContract.DDODPresenterContract view;

  private String uuid;

  DDODActionModule(@NonNull DDODContract.DDODPresenterContract view, String uuid) {
    this.view = view;

    this.uuid = uuid;
  }

  @NonNull
  DDODContract.DDODPresenterContract getPresenterContract() {
    return view;
  }

  @NonNull
  CommentAction newAction(MainApi api) {
    return new CommentAction(view, api, uuid);
  }
}
