/*
 * Narrows the comment contract for the part-time detail screen. The presenter adds nothing, and
 * the view adds refresh(), which the presenter calls after a successful application.
 */
package com.zenmerel.zx.parttime.detail;

import com.zenmerel.zx.common.comment.CommentContract;

public interface PartTimeDetailContract extends CommentContract{
    interface Presenter extends CommentContract.Presenter {


    }

    interface View2 extends CommentView<Presenter> {

        void refresh();

    }
}
