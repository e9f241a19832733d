/*
 * Sets a fragment's package-private toastHelper, which showToast needs before its first use.
 */
package com.telladex.xm.qmui;

import com.telladex.xm.util.ToastHelper;

public final class FragmentBinder {

    public static void setToastHelper(LqBaseFragment fragment, ToastHelper toastHelper) {
        fragment.toastHelper = toastHelper;
    }


}
