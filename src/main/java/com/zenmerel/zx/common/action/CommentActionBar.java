/*
 * Binds a row of count buttons and a comment preview area to a fragment's views, and leaves the
 * click behavior to subclasses. Each layout is looked up in one of three places, checked in order:
 * a TwoColumnHolder view holder, a given view, or the fragment's root view. setCounts wires the
 * buttons by position (like, comment, share, then more). incrementCount and decrementCount edit a
 * button's text as a number. bindComments hands the comment list to a CommentListView, whose row
 * clicks go to onCommentClicked.
 */
package com.zenmerel.zx.common.action;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.TwoColumnHolder;
import com.zenmerel.zx.data.CommentData;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.List;
import java.util.Objects;

public abstract class CommentActionBar<A extends TwoColumnHolder> {

    /**
     * Each constructor sets only one of holder and view; the other stays null and decides the
     * layout lookup.
     */
    LqBaseFragment fragment;
    RecyclerView.ViewHolder holder;
    View view;

    private int normalTextColor;
    private int selectedTextColor;
    private int normalAttrColor;
    private int selectedAttrColor;

    /**
     * Reads the fragment's context, so the fragment must already have one. requireNonNull throws
     * NullPointerException on the first call otherwise.
     */
    private void initColors(){
        normalTextColor = ContextCompat.getColor(Objects.requireNonNull(fragment.getContext()), R.color.d2);
        selectedTextColor = ContextCompat.getColor(fragment.getContext(), R.color.d2);
        normalAttrColor = QMUIResHelper.getAttrColor(fragment.getContext(), R.color.k1);
        selectedAttrColor = QMUIResHelper.getAttrColor(fragment.getContext(), R.color.k1);
    }

    public CommentActionBar(LqBaseFragment fragment, RecyclerView.ViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
        // initColors must run after fragment is assigned, because it reads the fragment's context.
        initColors();
    }

    public CommentActionBar(LqBaseFragment fragment, View view){
        this.fragment = fragment;
        this.view = view;
        initColors();
    }

    private LinearLayout getCountLayout() {
        LinearLayout layout;
        if (holder != null) {
            // The holder is cast to TwoColumnHolder, so a holder of any other type throws
            // ClassCastException.
            layout = ((TwoColumnHolder) holder).getLeftLayout();
        } else if (view != null) {
            layout = view.findViewById(R.id.i4);
        } else {
            // With neither holder nor view set, the fragment's root view is searched.
            layout = fragment.getRootView().findViewById(R.id.i4);
        }
        return layout;
    }

    private LinearLayout getLabelLayout() {
        LinearLayout layout;
        if (holder != null) {
            layout = ((TwoColumnHolder) holder).getRightLayout();
        } else if (view != null) {
            layout = view.findViewById(R.id.i7);
        } else {
            layout = fragment.getRootView().findViewById(R.id.i7);
        }
        return layout;
    }

    public void setCounts(boolean liked, int likeCount, int commentCount, int shareCount) {
        LinearLayout layout = getCountLayout();
        // Each child must be a FrameLayout whose first child is a QMUIRoundButton, or the casts
        // throw.
        for (int i = 0; i < layout.getChildCount(); i++) {
            FrameLayout child = (FrameLayout)layout.getChildAt(i);
            QMUIRoundButton label = (QMUIRoundButton)child.getChildAt(0);

            //按位置依次为点赞、评论、分享和更多按钮
            if (i == 0) {
                label.setText(String.valueOf(likeCount));
                label.setSelected(liked);

                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLikeClicked(v);
                    }
                });
            } else if (i == 1) {
                label.setText(String.valueOf(commentCount));
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onReplyClicked(v);
                    }
                });
            } else if (i == 2){
                label.setText(String.valueOf(shareCount));
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareClicked(v);
                    }
                });
            } else{
                // Every child after the third gets the more handler, so any extra children also
                // act as more buttons.
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMoreClicked(v);
                    }
                });
            }
        }
    }

    @SuppressLint("")
    public void bindComments(final List<CommentData> comments){
        // When no label layout is found, no comment list is built.
        if(getLabelLayout() != null) {
            // The list view instance is not stored. A click on a row forwards the comment at that
            // position to onCommentClicked.
            new CommentListView(comments, getLabelLayout(), fragment){
                @Override
                protected void onLikeClick(View view, int position) {
                    onCommentClicked(view, comments.get(position), position);
                }
            };
        }
    }


    public void incrementCount(int index){
        LinearLayout layout = getCountLayout();
        FrameLayout child = (FrameLayout)layout.getChildAt(index);
        QMUIRoundButton label = (QMUIRoundButton)child.getChildAt(0);
        // The count is parsed back from the button text, so non-numeric text makes Integer.valueOf
        // throw NumberFormatException. For example, text "7" becomes "8".
        int total = Integer.valueOf(String.valueOf(label.getText()));
        label.setText(String.valueOf(total + 1));

        // Only the like button at index 0 also switches its selected state.
        if(index == 0){
            label.setSelected(true);
        }
    }

    public void decrementCount(int index){
        LinearLayout layout = getCountLayout();
        FrameLayout child = (FrameLayout)layout.getChildAt(index);
        QMUIRoundButton label = (QMUIRoundButton)child.getChildAt(0);
        // There is no lower bound, so text "0" becomes "-1".
        int total = Integer.valueOf(String.valueOf(label.getText()));
        label.setText(String.valueOf(total - 1));

        if(index == 0){
            label.setSelected(false);
        }
    }

    public void setLiked(boolean liked){
        LinearLayout layout = getCountLayout();
        // Finds the like button by id rather than by position, unlike setCounts.
        QMUIRoundButton button = layout.findViewById(R.id.m4);
        button.setSelected(liked);
    }


    protected abstract void onLikeClicked(View button);

    /**
     * Receives the comment at the clicked position of the preview list, together with that
     * position.
     */
    public abstract void onCommentClicked(View button, CommentData data, int position);

    protected abstract void onReplyClicked(View button);

    protected abstract void onShareClicked(View button);

    protected abstract void onMoreClicked(View button);
}
