// Stand-in for the ChatKit chat UI library (package com.stfalcon.chatkit); no package registry
// serves it. Written from the app's call sites.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

import androidx.annotation.Nullable;

/** Loads a picture (an avatar) by URL into an image view; the app supplies it. */
public interface ImageLoader {
    void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload);
}
