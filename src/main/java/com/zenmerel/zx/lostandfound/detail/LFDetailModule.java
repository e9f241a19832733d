/*
 * Holds the detail view and action name given at construction and supplies them: the same view on
 * each request, and a new CommentAction built from them on each request.
 */
package com.zenmerel.zx.lostandfound.detail;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class LFDetailModule {
  private LFDetailContract.LFDetailView view;
  private String actionName;

  LFDetailModule(@NonNull LFDetailContract.LFDetailView view, String actionName) {
    this.view = view;
    this.actionName = actionName;
  }

  @NonNull
  LFDetailContract.LFDetailView provideView() {
    return view;
  }

  @NonNull
  CommentAction provideAction(MainApi api) {
    // A new action is built on every call, combining the stored view and actionName with the
    // caller's api.
    return new CommentAction(view, api, actionName);
  }
}
