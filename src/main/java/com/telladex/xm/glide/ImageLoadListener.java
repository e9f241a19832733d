package com.telladex.xm.glide;

/**
 * Callbacks of {@link GlideLoader}.
 */
public interface ImageLoadListener {

    /**
     * Receives the loaded resource: a Bitmap from loadBitmap, a Drawable from loadImage.
     */
    interface ResourceCallback {
        void onResourceReady(Object resource);
    }
}
