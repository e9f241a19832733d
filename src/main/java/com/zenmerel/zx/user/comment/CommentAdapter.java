/*
 * Declares the abstract comment list adapter over CommentData items and its row holder.
 * ButterKnife.bind fills the holder's seven views when the holder is built; no row creation or
 * binding is defined at this level.
 */
package com.zenmerel.zx.user.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.zx.R;
import com.zenmerel.zx.data.CommentData;
import com.telladex.xm.qmui.BaseListAdapter;

public abstract class CommentAdapter extends BaseListAdapter<CommentAdapter.ViewHolder, CommentData> {

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.qx)
        TextView tvNameDesc;
        @BindView(R.id.i4)
        LinearLayout llActionBar;
        @BindView(R.id.q6)
        TextView tvContent;
        @BindView(R.id.q2)
        TextView tvComment;
        @BindView(R.id.q7)
        TextView tvCount;
        @BindView(R.id.h7)
        ImageView ivAvatar;

        protected ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets the annotated fields before any caller can read
            // them, and a required id missing from the row layout fails right here.
            ButterKnife.bind(this, itemView);
        }
    }
}
