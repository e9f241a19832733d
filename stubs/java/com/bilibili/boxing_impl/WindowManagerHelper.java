// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing_impl;

import android.content.Context;

public class WindowManagerHelper {
    private WindowManagerHelper() {
    }

    /** The system status bar's height in px, 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
