/*
 * Binds an item's text and its image grid, with image URLs supplied as a JSON array string. A
 * parse failure or an empty array hides the grid. Otherwise a listener loads each cell with Glide
 * and opens PreviewImageActivity at the tapped index over the full list.
 */
package com.zenmerel.zx.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenmerel.zx.R;
import com.telladex.xm.common.PreviewImageActivity;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fills an item's text and image grid; a tap on an image opens the preview. Works on an
 * ImageGridHolder or on a view holding fi (grid) and q6 (text).
 */
public class ImageGridBinder<T> {
    private final LqBaseFragment fragment;
    private final BoxingDisplayImageGridLayout grid;
    private final TextView textView;

    public ImageGridBinder(LqBaseFragment fragment, RecyclerView.ViewHolder holder) {
        this.fragment = fragment;
        // Throws ClassCastException if the holder does not implement ImageGridHolder. Use the View
        // constructor for other layouts.
        ImageGridHolder gridHolder = (ImageGridHolder) holder;
        grid = gridHolder.getImageGrid();
        textView = gridHolder.getTextView();
    }

    public ImageGridBinder(LqBaseFragment fragment, View view) {
        this.fragment = fragment;
        grid = view.findViewById(R.id.fi);
        textView = view.findViewById(R.id.q6);
    }

    /**
     * @param imageListStr a JSON array of image URLs; null, empty or unreadable hides the grid
     */
    public void bind(String imageListStr, String text) {
        textView.setText(text);
        String[] urls;
        try {
            // Gson returns null for null input. For example, ["u1","u2"] gives two URLs and a grid
            // of two cells. Text that is not a string array throws JsonParseException, handled
            // below.
            urls = new Gson().fromJson(imageListStr, String[].class);
        } catch (JsonParseException e) {
            urls = null;
        }
        if (urls == null || urls.length == 0) {
            grid.setVisibility(View.GONE);
            return;
        }
        grid.setVisibility(View.VISIBLE);
        // Copied into a final local so the anonymous listener can capture it.
        final String[] images = urls;
        // One centre-crop option set is shared by every cell of this bind.
        final RequestOptions options = new RequestOptions().centerCrop();
        grid.setBoxingImageGridLayoutManager(new BoxingDisplayImageGridLayout.DisplayImageGridListener() {
            @Override
            public void onBind(@NonNull ImageView imageView, int pos) {
                // Called per cell. Position pos indexes the same array whose length is passed to
                // setCount, so it stays in range.
                Glide.with(fragment).load(images[pos]).apply(options).into(imageView);
            }

            // Left empty: nothing is set up when the grid attaches.
            @Override
            public void onAttach(BoxingDisplayImageGridLayout layout) {
            }

            @Override
            public void onClick2(@NonNull ImageView imageView, int pos) {
                // Every URL goes to the preview, starting at the tapped one. With three images,
                // tapping the second opens position 1.
                PreviewImageActivity.launch(fragment.getActivity(), new ArrayList<>(Arrays.asList(images)), pos, false);
            }
        });
        // Set after the listener, so the cells created for this count already load through it.
        grid.setCount(images.length);
    }
}
