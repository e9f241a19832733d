/*
 * Shows short toasts at the bottom of the screen, raised by the toast_y dimension. The static
 * method makes a fresh toast on each call, while an instance reuses one toast, so each showText
 * call replaces the text of that toast.
 */
package com.telladex.xm.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.telladex.xm.AppResources;

public class ToastHelper {

    private Toast toast;

    Context context;

    public ToastHelper(Context context) {
        this.context = context;
        toast = new Toast(context);
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, context.getResources().getDimensionPixelOffset(AppResources.dimen.toast_y));
        toast.show();
    }

    public void showText(String text) {
        toast.setText(text);
        toast.setGravity(Gravity.BOTTOM, 0, context.getResources().getDimensionPixelOffset(AppResources.dimen.toast_y));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
