/*
 * Editable grid of picked images followed by an add button. addImage inserts a new view just
 * before the button, binds it and removes the button once the grid is full; removeImage removes an
 * image and puts the button back if the grid was full. A click at the button's index while below
 * the limit goes to onAddClick, and any other click goes to onClick4. onMeasure sizes every child
 * as a square one column wide.
 */
package com.telladex.xm.util.boxing;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.telladex.xm.AppResources;

public class BoxingImageGridLayout extends GridLayout {

    /**
     * private BoxingImageGridLayoutManager
     */
    private ImageGridListener listener;

    private ImageView addButton;

    /**
     * not changeable
     */
    @DrawableRes
    private int addImageRes;
    /**
     * single image_view layout
     */
    @LayoutRes
    private int itemLayoutRes;

    /**
     * Defaults to 0, and addImage does nothing until it is raised; the listener's onAttach is a
     * place to set it.
     */
    private int maxCount;

    /**
     * Number of image views, which is also the add button's index while the button is shown.
     */
    private int count;

    public BoxingImageGridLayout(Context context) {
        super(context);
    }

    public BoxingImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BoxingImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BoxingImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(
                attrs, AppResources.styleable.BoxingImageGridLayout, 0, 0);

        addImageRes = array.getResourceId(
                AppResources.styleable.BoxingImageGridLayout_addImageRes, AppResources.drawable.ic_add_photo);
        itemLayoutRes = array.getResourceId(
                AppResources.styleable.BoxingImageGridLayout_ImageViewLayout,
                AppResources.layout.boxing_image_grid_layout_image_view);

        array.recycle();

        // The add button is built from the same item layout and is the first child, so later
        // images are inserted ahead of it.
        addButton = createImageView(-1);
        addButton.setImageResource(addImageRes);
        addView(addButton);
    }

    private ImageView createImageView(int position) {
        ImageView imageView = (ImageView) LayoutInflater.from(getContext())
                .inflate(itemLayoutRes, this, false);
        imageView.setTag(AppResources.id.glide_tag_id, position);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final int pos = indexOfChild(v);

                // Example: with maxCount 3 and 2 images the add button sits at index 2, so a click
                // at 2 is the add click; at 3 images the button is gone and every index is an
                // image.
                if (count < maxCount && pos == count) {  // the add button has been clicked
                    listener.onAddClick();
                } else {
                    if (listener != null) {
                        listener.onClick4((ImageView) v, pos);
                    }
                }
            }
        });

        return imageView;
    }

    public void addImage() {
        if (count < maxCount) {

            int pos = count;
            ImageView imageView = createImageView(pos);
            // Inserting at index count keeps images at 0 to count - 1 and the add button last.
            addView(imageView, count);

            count++;

            if (listener != null) {
                // count was just incremented, so count - 1 is the new image's index.
                listener.onBind(imageView, count - 1);
            }

            if (count == maxCount) {  // just added the last image not the add
                removeView(addButton);
            }
        }
    }

    public void removeImage(int pos) {
        // Positions at or past count, such as the add button's, are ignored.
        if (pos < count) {
            removeViewAt(pos);

            if (count == maxCount) {
                // The button was detached while the grid was full, so it is appended after the
                // remaining images; with maxCount 3, removing one of 3 leaves it at index 2 once
                // count drops to 2.
                addView(addButton);
            }

            count--;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i = MeasureSpec.getMode(widthMeasureSpec);

        int size = MeasureSpec.getSize(widthMeasureSpec);

        for (int j = 0; j < getChildCount(); j++) {
            ViewGroup.LayoutParams layoutParams = getChildAt(j).getLayoutParams();
            // Example: a width of 300 across 3 columns gives each child 100 by 100 pixels; the
            // params are set before super.onMeasure so GridLayout measures with them.
            layoutParams.width = size / getColumnCount();
            layoutParams.height = size / getColumnCount();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setBoxingImageGridLayoutManager(ImageGridListener listener) {
        this.listener = listener;
        // onAttach runs at once, which lets the listener set maxCount before any image is added.
        this.listener.onAttach(this);
    }

    public interface ImageGridListener {
        void onAddClick();

        void onBind(@NonNull ImageView imageView, int pos);

        /**
         * setBoxingImageGridLayoutManager
         * make sure @maxCount is set
         * <br />
         * or u can set it is onAttach
         */
        void onAttach(BoxingImageGridLayout layout);

        /**
         * view the photos
         * need to set @maxCount
         */
        void onClick4(@NonNull ImageView imageView, int pos);
    }
}
