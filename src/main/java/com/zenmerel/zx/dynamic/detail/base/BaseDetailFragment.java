/*
 * Base fragment for a dynamic's detail page, built on CommentFragment2. It sets the page title
 * once the view is ready, loads comment pages into the adapter, and changes a comment row's like
 * state locally. Subclasses supply the presenter through initLoadMore, which getPresenter returns,
 * and toggleLike reads adapter rows by index.
 */
package com.zenmerel.zx.dynamic.detail.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.comment.CommentFragment2;
import com.zenmerel.zx.data.CommentData;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.List;

/**
 * 动态详情
 */
public abstract class BaseDetailFragment extends CommentFragment2 {
    Gson gson8;

    /**
     * Shared by subclasses; DDODFragment passes it to its action module and to CommentAction.delete.
     */
    public static String path = "discovery/dynamic_conditions";

    @NonNull
    @Override
    public CommentContract.Presenter getPresenter() {
        // Delegates to the subclass, so the presenter returned is whatever initLoadMore yields.
        return initLoadMore();
    }

    @Override
    public int getLikeType() {
        return 1;
    }

    @Override
    public int getCommentType() {
        return 1;
    }

    @NonNull
    public abstract DetailContract.DetailView initLoadMore();

    public View view;

    public LqBaseFragment asFragment() {
        return this;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        // Sets the page's title text through the CommentFragment2 helper once the view is ready.
        setTitle3("\u52a8\u6001\u8be6\u60c5");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showComments(List<CommentData> bean) {
        // 显示评论
        onItemsLoaded(bean.size());
        // setItems replaces the whole list, unlike appendComments, which adds to it.
        adapter.setItems(bean);
    }

    /**
     * Adds to the end; onItemsLoaded receives only the size of the new page.
     */
    @Override
    public void appendComments(List<CommentData> bean) {
        // 追加评论
        onItemsLoaded(bean.size());
        adapter.addItems(bean);
    }

    public void toggleLike(int subtype, int toggleReply, int index) {
        dismissTipDialog();
        // An index of -1 means the click does not belong to a comment row, so no row is changed.
        if (index == -1) {
            return;
        }
        CommentData item = (CommentData) adapter.getItem(index);
        // The count moves against the old like state: a row at 5 likes with isIsLike true drops to
        // 4, then the flag below flips to false.
        item.setLikeCount(item.getLikeCount() + (item.isIsLike() ? -1 : 1));
        adapter.setItem(item, index);
        item.setIsLike(!item.isIsLike());
    }
}
