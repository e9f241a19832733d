/*
 * Crop adapter for the Boxing picker that passes a local file to the Crop library and later
 * reports where the result was written. onStartCrop stores the destination URI and starts cropping
 * with the configured aspect and size limits, and onCropFinish returns that stored URI only when
 * the crop ended with RESULT_OK.
 */
package com.telladex.xm.util.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public class BoxingCropHandler implements com.bilibili.boxing.loader.IBoxingCrop {

    private Uri destination;

    @Override
    public void onStartCrop(Context context, Fragment fragment,
                  @NonNull BoxingCropOption config,
                  @NonNull String originPath, int requestCode) {
        Uri source = new Uri.Builder()
                .scheme("file")
                .appendPath(originPath)
                .build();
        destination = config.getDestination();

        // The aspect values are cast to int, so a ratio of 1.5 becomes 1.
        com.soundcloud.android.crop.Crop.of(source, config.getDestination())
                .withAspect((int) config.getAspectRatioX(), (int) config.getAspectRatioY())
                .withMaxSize(config.getMaxWidth(), config.getMaxHeight())
                .start(context, fragment, requestCode);
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK ? destination : null;
    }

}
