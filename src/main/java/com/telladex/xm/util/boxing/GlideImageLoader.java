package com.telladex.xm.util.boxing;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.telladex.xm.AppResources;

public class GlideImageLoader implements com.bilibili.boxing.loader.IBoxingMediaLoader {

    @Override
    public void displayThumbnail(@NonNull final ImageView imageView, @NonNull String path, int width, int height) {
        String uri = "file://" + path;
        // Glide.with throws IllegalArgumentException, for example when the activity is already
        // destroyed; that case is swallowed and no thumbnail is shown.
        try {
            Glide.with(imageView.getContext())
                    .load(uri)
                    .apply(new RequestOptions().placeholder(AppResources.drawable.ic_default_image).centerCrop())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(imageView);
        } catch (IllegalArgumentException error) {
        }
    }


    @Override
    public void displayRaw(@NonNull final ImageView imageView, @NonNull String path, int width, int height,
                  final com.bilibili.boxing.loader.IBoxingCallback callback) {
        String uri = "file://" + path;
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(uri)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning true tells Glide the failure is handled by the callback; with
                        // no callback, false leaves Glide's default error handling in place.
                        if (callback != null) {
                            callback.onFail(e);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                                     boolean isFirstResource) {
                        // With a callback, the bitmap is set here and true stops Glide from
                        // setting it a second time; without one, false lets into(imageView)
                        // display it.
                        if (resource != null && callback != null) {
                            imageView.setImageBitmap(resource);
                            callback.onSuccess();
                            return true;
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

}
