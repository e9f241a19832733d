package com.zenmerel.zx.common;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A list row with an author header, for ListItemBinder.
 */
public interface ItemViewHolder {
    ImageView getAvatarView();

    TextView getTitleView();

    TextView getTimeView();
}
