/*
 * Wraps a Glide RequestManager bound to an activity or a view. with(ImageView) also keeps the view
 * so that load can draw into it. loadBitmap and loadImage instead hand the result to a
 * ResourceCallback through a CustomTarget.
 */
package com.telladex.xm.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images through Glide, either into the ImageView given to {@link #with(ImageView)} or to a
 * callback.
 */
public class GlideLoader {

    private final RequestManager requests;
    /**
     * Null when the loader is built with(Activity), so load needs an instance made
     * with(ImageView).
     */
    private final ImageView imageView;

    private GlideLoader(RequestManager requests, ImageView imageView) {
        this.requests = requests;
        this.imageView = imageView;
    }

    public static GlideLoader with(Activity activity) {
        return new GlideLoader(Glide.with(activity), null);
    }

    public static GlideLoader with(ImageView imageView) {
        return new GlideLoader(Glide.with(imageView), imageView);
    }

    /**
     * Loads into the ImageView given to {@link #with(ImageView)}.
     */
    public void load(String url) {
        requests.load(url).into(imageView);
    }

    /**
     * Hands the decoded Bitmap to the callback.
     */
    public void loadBitmap(String url, final ImageLoadListener.ResourceCallback callback) {
        // asBitmap makes Glide decode to a Bitmap, so the callback gets a Bitmap rather than a
        // Drawable.
        requests.asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onResourceReady(resource);
            }

            // The target keeps no reference of its own to the resource, so clearing it needs no
            // work here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Hands the loaded Drawable to the callback.
     */
    public void loadImage(String url, final ImageLoadListener.ResourceCallback callback) {
        // Without asBitmap, Glide delivers a Drawable, and that is what reaches the callback.
        requests.load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
