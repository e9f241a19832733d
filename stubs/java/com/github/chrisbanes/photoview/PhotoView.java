// Stand-in for the PhotoView 2.x zoomable image view (package com.github.chrisbanes.photoview); no
// package registry serves that version (Maven Central holds only 1.2.x under another package).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * An image view that fits its picture in the middle and lets it be zoomed (pinch between 1x and 3x;
 * a double tap goes to 1.75x and back to 1x) and, when zoomed, dragged. While the zoomed picture can
 * still move in the drag direction the drag stays with this view; at an edge it goes back to the
 * parent, so a pager around it can turn the page. A single tap on the picture goes to the
 * {@link OnPhotoTapListener}.
 */
public class PhotoView extends ImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;
    private boolean ready;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                // The picture is drawn inside the padding.
                float x = e.getX() - getPaddingLeft();
                float y = e.getY() - getPaddingTop();
                if (photoTapListener != null && rect != null && rect.contains(x, y)) {
                    photoTapListener.onPhotoTap(PhotoView.this,
                            (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() < MID_SCALE) {
                    zoomTo(MID_SCALE, e.getX(), e.getY());
                } else {
                    zoomTo(MIN_SCALE, getWidth() / 2f, getHeight() / 2f);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                RectF rect = getDisplayRect();
                ViewParent parent = getParent();
                if (parent != null && rect != null) {
                    boolean atLeft = rect.left >= -0.5f;
                    boolean atRight = rect.right <= getWidth() - getPaddingLeft() - getPaddingRight() + 0.5f;
                    // Dragging right (dx < 0) at the left edge, or left at the right edge, hands the
                    // gesture back to the parent.
                    if ((dx < 0 && atLeft) || (dx > 0 && atRight)) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                float scale = getScale();
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                    float f = target / scale;
                    suppMatrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
        ready = true;
        updateBaseMatrix();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view places the picture itself; the scale type stays MATRIX.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateBaseMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBaseMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            updateBaseMatrix();
        }
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        ViewParent parent = getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
            // A zoomed picture keeps the gesture until a drag reaches an edge.
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        float f = scale / getScale();
        suppMatrix.postScale(f, f, focusX, focusY);
        applyMatrix();
    }

    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /** Keeps the picture centred when it is smaller than the view and its edges on the view's. */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0;
            float dy = 0;
            if (rect.width() <= viewWidth) {
                dx = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            }
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    /** Fits the picture in the middle of the view and drops any zoom. */
    private void updateBaseMatrix() {
        if (!ready) {
            // Called by ImageView's constructor before the fields exist.
            return;
        }
        baseMatrix.reset();
        suppMatrix.reset();
        Drawable d = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }
}
