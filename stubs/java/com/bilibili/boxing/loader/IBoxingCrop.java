// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

/** Crops a picked picture; the app supplies it and the picker uses it when a crop is asked for. */
public interface IBoxingCrop {
    /** Starts the crop of path for a result to fragment under requestCode. */
    void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropConfig,
                     @NonNull String path, int requestCode);

    /** The cropped file from the crop's result, or null when there is none. */
    Uri onCropFinish(int resultCode, Intent data);
}
