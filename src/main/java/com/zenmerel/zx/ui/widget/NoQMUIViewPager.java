/*
 * A QMUIViewPager that ignores user swipes. Both touch handlers return false while disableTouch is
 * set. The flag starts true and nothing in the class changes it, so pages switch only from code.
 */
package com.zenmerel.zx.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class NoQMUIViewPager extends QMUIViewPager {

    private boolean disableTouch = true;

    public NoQMUIViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disableTouch) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here also leaves child views free to receive the events.
        if (disableTouch) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
