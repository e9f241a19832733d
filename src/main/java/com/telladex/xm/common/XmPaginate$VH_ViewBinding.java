/*
 * Binds the two hint layouts of XmPaginate.VH from its item view and clears them on unbind. A
 * missing or mistyped view throws at bind time, and a second unbind throws IllegalStateException.
 */
package com.telladex.xm.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telladex.xm.R;

public class XmPaginate$VH_ViewBinding implements Unbinder {
    private XmPaginate.VH target;

    @UiThread
    public XmPaginate$VH_ViewBinding(XmPaginate.VH target, View source) {
        this.target = target;

        target.llRvLoadingErrorHint = Utils.findRequiredViewAsType(source, R.id.ll_rv_loading_error_hint, "field 'llRvLoadingErrorHint'", LinearLayout.class);
        target.llRvLoadingHit = Utils.findRequiredViewAsType(source, R.id.ll_rv_loading_hit, "field 'llRvLoadingHit'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XmPaginate.VH target = this.target;
        // Clearing target before the fields makes a repeated unbind fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRvLoadingErrorHint = null;
        target.llRvLoadingHit = null;
    }
}
