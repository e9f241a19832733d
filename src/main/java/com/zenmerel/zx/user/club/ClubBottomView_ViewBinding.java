/*
 * A view binder for ClubBottomView. The constructor finds the tab segment by id in the source view
 * and assigns it, and unbind sets it back to null, throwing on a second call.
 */
package com.zenmerel.zx.user.club;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.R;

public class ClubBottomView_ViewBinding implements Unbinder {
    private ClubBottomView view;

    @UiThread
    public ClubBottomView_ViewBinding(ClubBottomView target, View source) {
        this.view = target;

        // Throws if the source view has no view with that id or the view is not a QMUITabSegment.
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.oe, "field 'tabSegment'", QMUITabSegment.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubBottomView target = view;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind fail at the null check above.
        view = null;

        target.tabSegment = null;
    }
}
