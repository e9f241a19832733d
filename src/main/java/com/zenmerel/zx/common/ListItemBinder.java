package com.zenmerel.zx.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.lq.TimeUtils;
import com.zenmerel.zx.util.DateUtils;
import com.telladex.xm.qmui.LqBaseFragment;

import java.text.ParseException;

/**
 * Fills the author header of an item: avatar, nickname with its status icon, and the relative time
 * with the school. Works on an ItemViewHolder or on a view holding h7 (avatar), qw (name) and qx
 * (time).
 */
public class ListItemBinder<T> {
    private final LqBaseFragment fragment;
    private final ImageView avatarView;
    private final TextView titleView;
    private final TextView timeView;

    public ListItemBinder(LqBaseFragment fragment, RecyclerView.ViewHolder holder) {
        this.fragment = fragment;
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        avatarView = itemHolder.getAvatarView();
        titleView = itemHolder.getTitleView();
        timeView = itemHolder.getTimeView();
    }

    public ListItemBinder(LqBaseFragment fragment, View view) {
        this.fragment = fragment;
        avatarView = view.findViewById(R.id.h7);
        titleView = view.findViewById(R.id.qw);
        timeView = view.findViewById(R.id.qx);
    }

    /**
     * @param createdTime in the server's format, see DateUtils.dateFormat; another text is shown as it is
     */
    public void bind(String avatar, String nickname, String schoolName, String createdTime, int gender, boolean isClub) {
        titleView.setText(nickname);
        setStatusIcon(fragment, gender, isClub, titleView);
        String time;
        try {
            time = TimeUtils.RelativeTimeFormatter.format(DateUtils.dateFormat.parse(createdTime));
        } catch (ParseException e) {
            time = createdTime;
        }
        timeView.setText(schoolName == null ? time : time + " [" + schoolName + "]");
        if (avatar != null) {
            Glide.with(fragment).load(avatar).into(avatarView);
        }
    }

    /**
     * Puts the club badge, or else the gender icon (0 male, 1 female), after the name.
     */
    public static void setStatusIcon(LqBaseFragment fragment, int gender, boolean isClub, TextView textView) {
        int icon = isClub ? R.drawable.status_club : gender == 1 ? R.drawable.status_female : R.drawable.status_male;
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), icon);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        textView.setCompoundDrawablePadding(4);
    }
}
