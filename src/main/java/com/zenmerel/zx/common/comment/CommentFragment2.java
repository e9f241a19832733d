/*
 * A nested-scroll comment list that hands loading and comment actions to a presenter supplied by
 * subclasses. Refresh and page loads call the presenter with the subclass's request parameters.
 * showComments and appendComments replace or extend the adapter's items. Report, collect, share
 * and delete from the action menu go to the presenter's CommentAction, and its results come back
 * through onAction, which updates the like state of the affected row.
 */
package com.zenmerel.zx.common.comment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.dynamic.detail.CommentAdapter;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.HashMap;
import java.util.List;

public abstract class CommentFragment2 extends LqContinuousNestedFragment implements ActionMenuHelper.ActionResultHandler {
    public View contentView;

    Gson gson;
    public CommentAdapter adapter;

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused, so the divider is also added only on the first
        // call.
        if (adapter == null) {
            adapter = new CommentAdapter(this) {
                @Override
                protected void onLikeClick(View view, CommentData data, int position) {
                    // Sends like code 6 with the comment id, and the list position as the callback
                    // position. Both hint choices are empty strings.
                    getPresenter().getCommentAction()
                            .likeComment(6, data.getId(), position,
                                    data.isIsLike() ? "" : "");
                }
            };
            adapter.setHasStableIds(true);
            addDivider(R.color.h0, 1);
        }

        return adapter;
    }


    protected abstract CommentContract.Presenter getPresenter();

    public void showComments(List<CommentData> comments) {
        // onItemsLoaded receives the count before the items replace the adapter's list.
        onItemsLoaded(comments.size());
        adapter.setItems(comments);
        hideEmptyView();
    }

    public void appendComments(List<CommentData> comments) {
        onItemsLoaded(comments.size());
        adapter.addItems(comments);
        hideEmptyView();
    }

    /**
     * Every action result with a real position toggles the like state of the comment there. For
     * example, a liked comment with 10 likes becomes unliked with 9.
     */
    public void onAction(int action, int type, int position, HashMap<String, Object> attr) {
        dismissTipDialog();

        //没有对应的评论位置时不处理
        if (position == -1) {
            return;
        }

        CommentData data = (CommentData) adapter.getItem(position);

        //切换该条评论的点赞状态
        data.setLikeCount(data.getLikeCount() + (data.isIsLike() ? -1 : 1));
        // setItem runs before the flag flips, so the new count comes from the old flag.
        adapter.setItem(data, position);
        data.setIsLike(!data.isIsLike());
    }

    @NonNull
    protected abstract HashMap<String,Object> getRequestParams();

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Asks for comments with the subclass's parameters alone, after the base refresh handling.
        getPresenter().loadCommentsWithParams(getRequestParams());
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        // The page number is passed through, and the presenter fills the paging fields into the
        // map.
        getPresenter().loadComments(page, getRequestParams());
    }

    @Override
    public void report(int likeId) {
        // Becomes report(5, likeId, "", ""), so an empty tip dialog opens.
        getPresenter().getCommentAction().report(getLikeType(), likeId);
    }

    @Override
    public void collect(int action, int commentId, String reason) {
        // Becomes collect(5, action, commentId, reason): action is the collected id and commentId
        // is the callback position.
        getPresenter().getCommentAction().collect(getCommentType(), action, commentId, reason);
    }

    @Override
    public void share(String action, int commentId) {
        getPresenter().getCommentAction().share(action, commentId);
    }

    @Override
    public void delete(String action, int commentId) {
        // Becomes a delete with an empty path and action as the message.
        getPresenter().getCommentAction().delete("", action, commentId, null);
    }

    /**
     * Both types default to 5. Subclasses override them to target other content.
     */
    public int getLikeType() {
        return 5;
    }

    public int getCommentType() {
        return 5;
    }

    /**
     * 停用加载更多
     */
    @Override
    public boolean isLoadMoreAllowed() {
        return false;
    }

    /**
     * 不显示加载视图
     */
    @Override
    public void showLoading2() {

    }
}
