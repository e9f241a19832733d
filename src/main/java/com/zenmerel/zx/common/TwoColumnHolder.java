package com.zenmerel.zx.common;

import android.widget.LinearLayout;

/**
 * A list row with a counters row (left) and a comment preview (right), for CommentActionBar.
 */
public interface TwoColumnHolder {
    LinearLayout getLeftLayout();

    LinearLayout getRightLayout();
}
