/*
 * Read-only grid of image views whose content comes from an attached DisplayImageGridListener.
 * setBoxingImageGridLayoutManager stores the listener and calls onAttach. setCount then clears the
 * grid, re-adds cached views by index, inflates new ones only past the end of the cache and calls
 * onBind for each position. Cached views are kept for reuse, and a click reports the view's child
 * index through onClick2.
 */
package com.telladex.xm.util.boxing;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.telladex.xm.AppResources;

import java.util.ArrayList;
import java.util.List;

public class BoxingDisplayImageGridLayout extends GridLayout {

    private int maxCount = 6;
    /**
     * Pixel padding applied to all four sides of each inflated image view.
     */
    private int padding;
    /**
     * single display_image_view layout
     */
    @LayoutRes
    private int itemLayoutRes;
    /**
     * display_image_views
     */
    private List<ImageView> imageViews;
    /**
     * current imageview count
     */
    private int count;

    /**
     * Stays null until setBoxingImageGridLayoutManager runs; binds and clicks are skipped while it
     * is null.
     */
    private DisplayImageGridListener listener;

    public BoxingDisplayImageGridLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BoxingDisplayImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BoxingDisplayImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BoxingDisplayImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * Runs from every constructor; attrs is null for the context-only one.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, AppResources.styleable.BoxingDisplayImageGridLayout, 0, 0);

        itemLayoutRes = typedArray.getResourceId(
                AppResources.styleable.BoxingDisplayImageGridLayout_DisplayImageViewLayout,
                AppResources.layout.boxing_image_grid_layout_image_view);
        // getDimension returns pixels, and the fallback 3 is read as 3 pixels, not dp.
        padding = (int) typedArray.getDimension(
                AppResources.styleable.BoxingDisplayImageGridLayout_ImageViewPadding, 3);

        typedArray.recycle();

        // The cache starts empty and only setCount fills it.
        imageViews = new ArrayList<>();
    }

    private ImageView createImageView() {
        ImageView imageView = (ImageView) LayoutInflater.from(getContext())
                .inflate(itemLayoutRes, this, false);

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child index matches the cache index because setCount adds the views in cache
                // order starting from 0.
                final int position = indexOfChild(v);

                if (listener != null) {
                    listener.onClick2((ImageView) v, position);
                }
            }
        });

        imageView.setPadding(padding, padding, padding, padding);

        return imageView;
    }

    public void setCount(int displayCount) {
        // Cached views must be detached first, because a view that still has a parent cannot be
        // added again.
        removeAllViews();  // Important

        this.count = displayCount <= maxCount ?
                displayCount : maxCount;

        // Example: with 2 cached views and displayCount 4, views 0 and 1 are re-added, views 2 and
        // 3 are inflated and cached, and all four are bound.
        for (int i = 0; i < displayCount; ++i) {
            if (i < imageViews.size()) {
                this.addView(imageViews.get(i));
            } else {
                ImageView imageView = createImageView();
                imageViews.add(imageView);
                this.addView(imageView);
            }

            if (listener != null) {
                listener.onBind(imageViews.get(i), i);
            }
        }

    }

    public void setBoxingImageGridLayoutManager(DisplayImageGridListener listener) {
        this.listener = listener;
        // onAttach runs at once, so the listener can configure the layout, such as its max count,
        // before the first setCount.
        this.listener.onAttach(this);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface DisplayImageGridListener {
        /**
         * layout.setXXX => invoke bind
         */
        void onBind(@NonNull ImageView imageView, int pos);

        /**
         * setBoxingImageGridLayoutManager
         */
        void onAttach(BoxingDisplayImageGridLayout layout);

        /**
         * Called when an image view is clicked.
         */
        void onClick2(@NonNull ImageView imageView, int pos);

    }

}
