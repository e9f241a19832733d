/*
 * Binds the tab segment and the view pager from an inflated view into PublishFragment's fields,
 * and clears them again on unbind.
 */
package com.zenmerel.zx.me.publish;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.R;

public class PublishFragment_ViewBinding implements Unbinder {
    private PublishFragment target;

    @UiThread
    public PublishFragment_ViewBinding(PublishFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.of, "field 'tabs'", QMUITabSegment.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.lc, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.pager = null;
    }
}
