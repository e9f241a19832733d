/*
 * Declares the row holder for comment lists and leaves the list logic to subclasses of
 * BaseListAdapter.
 */
package com.zenmerel.zx.common.action;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.CommentData;
import com.telladex.xm.qmui.BaseListAdapter;

/**
 * 评论列表适配器
 */
public abstract class SimpleCommentAdapter extends BaseListAdapter<SimpleCommentAdapter.ViewHolder, CommentData> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.q2)
        TextView tvContent;

        @BindView(R.id.q7)
        QMUIRoundButton tvCount;

        protected ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills tvContent and tvCount from the row view, so both
            // are set as soon as the holder exists.
            ButterKnife.bind(this, itemView);
        }
    }
}
