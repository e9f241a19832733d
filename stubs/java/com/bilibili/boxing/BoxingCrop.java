// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;

/**
 * Holds the app's crop handler. The app's Application must call
 * {@code BoxingCrop.getInstance().init(crop)} before a picker with a crop option opens; the picker
 * crops through it and throws IllegalStateException when none was given.
 */
public class BoxingCrop {
    private static final BoxingCrop INSTANCE = new BoxingCrop();

    private IBoxingCrop crop;

    private BoxingCrop() {
    }

    public static BoxingCrop getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull IBoxingCrop crop) {
        this.crop = crop;
    }

    public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption option,
                            @NonNull String path, int requestCode) {
        ensureCrop().onStartCrop(context, fragment, option, path, requestCode);
    }

    public Uri onCropFinish(int resultCode, Intent data) {
        return ensureCrop().onCropFinish(resultCode, data);
    }

    private IBoxingCrop ensureCrop() {
        if (crop == null) {
            throw new IllegalStateException("BoxingCrop.getInstance().init(..) must be called first");
        }
        return crop;
    }
}
