/*
 * Extends CommentContract with DetailPresenter, a CommentView over DetailView, and with
 * DetailView, a Presenter, for the detail screens.
 */
package com.zenmerel.zx.dynamic.detail.base;

import com.zenmerel.zx.common.comment.CommentContract;

public interface DetailContract extends CommentContract {
  interface DetailPresenter<P extends DetailView> extends CommentView<DetailView> {
  }

  interface DetailView extends Presenter {
  }
}
