/*
 * Narrows the shared comment contract for club goods. The view is a comment view bound to this
 * presenter type, and neither interface adds members.
 */
package com.zenmerel.zx.user.club.goods;

import com.zenmerel.zx.common.comment.CommentContract;

public interface ClubCommentContract extends CommentContract {
  interface View extends CommentView<Presenter> {
  }

  interface Presenter extends CommentContract.Presenter {
  }
}
