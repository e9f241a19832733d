/*
 * Fills a LinearLayout with rows for the first comments of a list. Each row shows the author's
 * nickname as a tappable span, followed by the text, plus a like button showing the count and
 * liked state. The constructor does all the work: it reads the span colors, clears the layout,
 * hides the layout when the list is empty, and inflates one row per shown comment. Tapping a
 * nickname opens a screen chosen by the author's account type. Like clicks go to the subclass
 * through onLikeClick.
 */
package com.zenmerel.zx.common.action;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.Defaults;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.CreatorBean;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.user.club.ClubFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 评论列表
 */
public abstract class CommentListView {

    private int linkTextColor;
    private int linkTextPressedColor;
    private int linkBackgroundColor;
    private int linkBackgroundPressedColor;
    /**
     * Used to start the user screens when a nickname is tapped.
     */
    LqBaseFragment fragment;

    /**
     * @param layout root view
     */
    @SuppressLint("SetTextI18n")
    CommentListView(List<CommentData> comments, @NonNull LinearLayout layout, LqBaseFragment fragment) {
        this.fragment = fragment;
        // Normal and pressed colors come from the same resources, so the span looks the same when
        // pressed.
        linkTextColor = ContextCompat.getColor(Objects.requireNonNull(layout.getContext()), R.color.ar);
        linkTextPressedColor = ContextCompat.getColor(layout.getContext(), R.color.ar);
        linkBackgroundColor = ContextCompat.getColor(layout.getContext(), R.color.k1);
        linkBackgroundPressedColor = ContextCompat.getColor(layout.getContext(), R.color.k1);

        // Cleared first so that filling the same layout again does not stack old rows.
        layout.removeAllViews();
        // At most Defaults.DEFAULT_VALUE comments are considered. An empty list hides the layout
        // and returns early.
        int len = Math.min(Defaults.DEFAULT_VALUE, comments.size());
        if (len == 0) {
            layout.setVisibility(View.GONE);
            return;
        } else {
            layout.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < len; i++) {
            CommentData data = comments.get(i);
            // Comments whose author has no nickname are skipped. The layout stays visible even if
            // every comment is skipped.
            if (TextUtils.isEmpty(data.getCreator().getNickname())) {
                continue;
            }
            View comment = LayoutInflater.from(layout.getContext()).inflate(R.layout.ah, null);
            QMUISpanTouchFixTextView textView = comment.findViewById(R.id.q2);

            // LinkMovementMethod lets the touchable span receive clicks.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            QMUIRoundButton likeBtn =  comment.findViewById(R.id.q7);
            // The text is nickname:content, and only the nickname part is clickable.
            textView.setText(buildNicknameSpan(data.getCreator().getNickname() + ":" + data.getContent(),
                    data.getCreator().getNickname(), data.getCreator()));
            likeBtn.setText(String.valueOf(data.getLikeCount()));
            likeBtn.setSelected(data.isIsLike());
            // Captures i for the listener. This is the index in comments and still counts skipped
            // entries; for example, if entry 0 is skipped, the first row reports 1.
            int position = i;

            likeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLikeClick(view, position);
                }
            });
            layout.addView(comment);
        }

    }

    /**
     * pos is the comment's index in the original list, and view is the clicked like button.
     */
    protected abstract void onLikeClick(View view, int pos);

    /**
     * Wraps str with a touchable span over its first textToSpan.length() characters. For example,
     * "Ann:hi" with "Ann" makes characters 0 to 2 clickable.
     */
    private SpannableString buildNicknameSpan(String str, String textToSpan, CreatorBean user) {
        SpannableString ss = new SpannableString(str);
        QMUITouchableSpan span = new QMUITouchableSpan(linkTextColor, linkTextPressedColor,
                linkBackgroundColor, linkBackgroundPressedColor) {
            @Override
            public void onSpanClick(View widget) {
                // Account type 0 opens MyInfoDynamicFragment and type 1 opens ClubFragment, both
                // with the user's uuid and id. Any other type does nothing.
                if (user.getAccountType() == 0) {
                    fragment.startFragment(MyInfoDynamicFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {
                        {
                            put("user_uuid", user.getUuid());
                            put("user_id", user.getId());
                        }
                    })));
                } else if (user.getAccountType() == 1) {

                    fragment.startFragment(ClubFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {
                        {
                            put("user_uuid", user.getUuid());
                            put("user_id", user.getId());
                        }
                    })));
                }
            }
        };
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span, but text
        // inserted at its end does not.
        ss.setSpan(span, 0, textToSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
