package com.telladex.xm.qmui;

import com.telladex.xm.net.HttpError;

/**
 * Contract for a page that shows errors, tips and toasts and reports whether it is attached.
 */
public interface LqView<T> {


    void showError(HttpError httpError);

    void showTip(String tip);

    void showToast(String toast);

    void dismissTipDialog();

    boolean isAttached();
}
