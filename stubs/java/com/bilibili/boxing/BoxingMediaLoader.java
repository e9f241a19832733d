// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;

/**
 * Holds the app's picture loader. The app's Application must call
 * {@code BoxingMediaLoader.getInstance().init(loader)} before a picker screen opens; the screens
 * load every picture through it and throw IllegalStateException when none was given.
 */
public class BoxingMediaLoader {
    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    private IBoxingMediaLoader loader;

    private BoxingMediaLoader() {
    }

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull IBoxingMediaLoader loader) {
        this.loader = loader;
    }

    public void displayThumbnail(@NonNull ImageView img, @NonNull String path, int width, int height) {
        ensureLoader().displayThumbnail(img, path, width, height);
    }

    public void displayRaw(@NonNull ImageView img, @NonNull String path, int width, int height,
                           IBoxingCallback callback) {
        ensureLoader().displayRaw(img, path, width, height, callback);
    }

    private IBoxingMediaLoader ensureLoader() {
        if (loader == null) {
            throw new IllegalStateException("BoxingMediaLoader.getInstance().init(..) must be called first");
        }
        return loader;
    }
}
