// Stand-in for the PhotoView 2.x zoomable image view (package com.github.chrisbanes.photoview); no
// package registry serves that version (Maven Central holds only 1.2.x under another package).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** Hears taps on the shown photo. */
public interface OnPhotoTapListener {
    /**
     * A single tap inside the photo. x and y are where, as fractions (0 to 1) of the photo's shown
     * width and height from its left and top edges.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
