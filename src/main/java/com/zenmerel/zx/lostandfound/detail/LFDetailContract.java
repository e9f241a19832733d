package com.zenmerel.zx.lostandfound.detail;

import com.zenmerel.zx.common.comment.CommentContract;

public interface LFDetailContract extends CommentContract {
    /**
     * The names are crossed: LFDetailView extends the presenter interface, while
     * LFDetailPresenterContract is the view the fragment implements.
     */
    interface LFDetailView extends CommentContract.Presenter {

    }

    interface LFDetailPresenterContract extends CommentContract.CommentView<LFDetailView> {

    }
}
