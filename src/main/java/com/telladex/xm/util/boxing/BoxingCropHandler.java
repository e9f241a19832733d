package com.telladex.xm.util.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public class BoxingCropHandler implements com.bilibili.boxing.a.b_2 {

    /**
     * Saved when the crop starts so the result handler can return it.
     */
    private Uri destination;

    @Override
    public void a(Context context, Fragment fragment,
                  @NonNull BoxingCropOption config,
                  @NonNull String originPath, int requestCode) {
        // Builds a file-scheme Uri from the raw origin path.
        Uri source = new Uri.Builder()
                .scheme("file")
                .appendPath(originPath)
                .build();
        destination = config.getDestination();

        com.soundcloud.android.crop.a_2.a(source, config.getDestination())
                .a((int) config.getAspectRatioX(), (int) config.getAspectRatioY())
                .b(config.getMaxWidth(), config.getMaxHeight())
                .a(context, fragment, requestCode);
    }

    @Override
    public Uri a(int resultCode, Intent data) {
        // Null unless the crop returned RESULT_OK.
        return resultCode == Activity.RESULT_OK ? destination : null;
    }

}
