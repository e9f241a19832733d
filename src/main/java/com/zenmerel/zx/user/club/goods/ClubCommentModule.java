/*
 * Holds the fragment's view and a target id and hands them out. getView serves the presenter and
 * the view factory, and createCommentAction builds a new CommentAction from the view, the given
 * API and the target id on every call.
 */
package com.zenmerel.zx.user.club.goods;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class ClubCommentModule {
  private ClubCommentContract.View view;
  private String targetId;

  ClubCommentModule(@NonNull ClubCommentContract.View view, String targetId) {
    this.view = view;
    this.targetId = targetId;
  }

  @NonNull
  ClubCommentContract.View getView() {
    return view;
  }

  @NonNull CommentAction createCommentAction(MainApi api) {
    return new CommentAction(view, api, targetId);
  }
}
