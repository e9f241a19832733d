// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/** Loads a picture file into an image view; the app supplies it and the picker uses it. */
public interface IBoxingMediaLoader {
    /** A grid thumbnail of about width x height px. */
    void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height);

    /** The full picture, reporting the outcome to the callback. */
    void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height,
                    IBoxingCallback callback);
}
