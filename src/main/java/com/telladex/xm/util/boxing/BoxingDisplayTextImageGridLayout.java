/*
 * Read-only grid of items that each pair an image with a caption, filled through a
 * DisplayTextImageGridListener. setBoxingImageGridLayoutManager stores the listener and calls
 * onAttach. setCount clears the grid, re-adds cached items by index, inflates new ones past the
 * end of the cache and calls onBind with each item's iv and tv children. New items are sized to
 * one column of the measured width, and a click reports the item's child index through onClick3.
 */
package com.telladex.xm.util.boxing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.telladex.xm.AppResources;

import java.util.ArrayList;
import java.util.List;

public class BoxingDisplayTextImageGridLayout extends GridLayout {

    private int maxCount = 6;
    private int padding;
    /**
     * single display_image_view layout
     */
    @LayoutRes
    private int itemLayoutRes;
    /**
     * display_image_views
     */
    private List<View> textImageViews;
    /**
     * current imageview count
     */
    private int count;

    /**
     * Stays null until setBoxingImageGridLayoutManager runs; binds and clicks are skipped while it
     * is null.
     */
    private DisplayTextImageGridListener listener;

    public BoxingDisplayTextImageGridLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BoxingDisplayTextImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BoxingDisplayTextImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs from every constructor; attrs may be null, and the fallback padding 3 is in raw
     * pixels.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, AppResources.styleable.BoxingDisplayTextImageGridLayout, 0, 0);

        itemLayoutRes = typedArray.getResourceId(
                AppResources.styleable.BoxingDisplayTextImageGridLayout_DisplayTextImageViewLayout,
                AppResources.layout.boxing_image_grid_layout_text_image_view);
        padding = (int) typedArray.getDimension(
                AppResources.styleable.BoxingDisplayTextImageGridLayout_TextImageViewPadding, 3);

        typedArray.recycle();

        // The cache starts empty and only setCount fills it.
        textImageViews = new ArrayList<>();
    }

    private View createItemView() {
        // The item layout's root must be a LinearLayout or this cast fails, and it needs children
        // with ids iv and tv for the lookups below.
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(itemLayoutRes, this, false);

        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child index matches the cache index because setCount adds the items in cache
                // order starting from 0.
                final int position = indexOfChild(v);

                if (listener != null) {
                    listener.onClick3(
                            (ImageView) v.findViewById(AppResources.id.iv),
                            (TextView) v.findViewById(AppResources.id.tv),
                            position);
                }
            }
        });

        // Example: a measured width of 330 with 15 px padding on each side and 3 columns gives
        // (330 - 30) / 3 = 100 px per item.
        final int childWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / getColumnCount();

        ImageView iv = (ImageView) itemView.findViewById(AppResources.id.iv);
        TextView tv = (TextView) itemView.findViewById(AppResources.id.tv);
        // Before the first measure the width is 0, so childWidth is 0 or negative, and items
        // inflated then keep the sizes set in their layout.
        if (childWidth > 0) {
            iv.getLayoutParams().width = childWidth;
            iv.getLayoutParams().height = childWidth;
            iv.setPadding(padding, padding, padding, padding);

            tv.getLayoutParams().width = childWidth;
            // Only the caption's horizontal padding is replaced; its top and bottom padding stay
            // as they were.
            tv.setPadding(padding, tv.getPaddingTop(), padding, tv.getPaddingBottom());
        }

        return itemView;
    }

    public void setCount(int displayCount) {
        // Cached items must be detached first, because a view that still has a parent cannot be
        // added again.
        removeAllViews();  // Important

        this.count = displayCount <= maxCount ?
                displayCount : maxCount;

        // Example: with 1 cached item and displayCount 3, item 0 is re-added, items 1 and 2 are
        // inflated, and all three are bound.
        for (int i = 0; i < displayCount; ++i) {
            if (i < textImageViews.size()) {
                this.addView(textImageViews.get(i));
            } else {
                View itemView = createItemView();
                textImageViews.add(itemView);
                this.addView(itemView);
            }

            if (listener != null) {
                listener.onBind(
                        (ImageView) textImageViews.get(i).findViewById(AppResources.id.iv),
                        (TextView) textImageViews.get(i).findViewById(AppResources.id.tv),
                        i);
            }
        }

    }

    public void setBoxingImageGridLayoutManager(DisplayTextImageGridListener listener) {
        this.listener = listener;
        // onAttach runs at once, so the listener can set the max count before the first setCount.
        this.listener.onAttach(this);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface DisplayTextImageGridListener {
        /**
         * layout.setXXX => invoke bind
         */
        void onBind(@NonNull ImageView imageView, TextView textView, int pos);

        /**
         * setBoxingImageGridLayoutManager
         */
        void onAttach(BoxingDisplayTextImageGridLayout layout);

        /**
         * Called when an item view is clicked.
         */
        void onClick3(@NonNull ImageView imageView, TextView textView, int pos);

    }

}
