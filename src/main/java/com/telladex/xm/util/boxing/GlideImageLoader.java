package com.telladex.xm.util.boxing;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.a.h;
import com.bumptech.glide.request.e;
import com.bumptech.glide.request.f;
import com.telladex.xm.AppResources;

public class GlideImageLoader implements com.bilibili.boxing.a.c {

    @Override
    public void a(@NonNull final ImageView imageView, @NonNull String path, int width, int height) {
        String uri = "file://" + path;
        try {
            c_2.b(imageView.getContext())
                    .a(uri)
                    .a(((f) new f().a(AppResources.drawable.ic_default_image)).f())
                    .a(new com.bumptech.glide.load.resource.b.c().c())
                    .a(imageView);
        } catch (IllegalArgumentException error) {
        }
    }


    @Override
    public void a(@NonNull final ImageView imageView, @NonNull String path, int width, int height,
                  final com.bilibili.boxing.a.a_2 callback) {
        String uri = "file://" + path;
        c_2.b(imageView.getContext())
                .f()
                .a(uri)
                .a(new e<Bitmap>() {
                    @Override
                    public boolean a(@Nullable GlideException e, Object model, h<Bitmap> target, boolean isFirstResource) {
                        // With a callback the failure goes to it and true is returned; without one
                        // false is returned.
                        if (callback != null) {
                            callback.a(e);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean a(Bitmap resource, Object model, h<Bitmap> target, DataSource dataSource,
                                     boolean isFirstResource) {
                        // Only with both a bitmap and a callback is the bitmap set here before the
                        // callback is told; otherwise false is returned.
                        if (resource != null && callback != null) {
                            imageView.setImageBitmap(resource);
                            callback.a();
                            return true;
                        }
                        return false;
                    }
                })
                .a(imageView);
    }

}
