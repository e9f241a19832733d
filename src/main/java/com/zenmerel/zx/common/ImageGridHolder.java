package com.zenmerel.zx.common;

import android.widget.TextView;

import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

/**
 * A list row with a text and an image grid, for ImageGridBinder.
 */
public interface ImageGridHolder {
    BoxingDisplayImageGridLayout getImageGrid();

    TextView getTextView();
}
