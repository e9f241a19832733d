package com.zenmerel.zx.lostandfound.detail;

import com.zenmerel.zx.common.comment.CommentContract;

public interface LFDetailContract extends CommentContract {
    /**
     * LFDetailView is the comment view the fragment implements; LFDetailPresenterContract is the
     * comment presenter.
     */
    interface LFDetailView extends CommentContract.CommentView<LFDetailPresenterContract> {

    }

    interface LFDetailPresenterContract extends CommentContract.Presenter {

    }
}
