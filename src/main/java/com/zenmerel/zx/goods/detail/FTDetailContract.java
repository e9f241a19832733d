/*
 * Declares the goods detail view and presenter types on top of CommentContract, adding no members
 * of its own.
 */
package com.zenmerel.zx.goods.detail;

import com.zenmerel.zx.common.comment.CommentContract;

public interface FTDetailContract extends CommentContract {

    interface FTDetailView extends Presenter {

    }

    interface FTDetailPresenter extends CommentContract.CommentView<FTDetailView> {

    }
}
