/*
 * Binds seven views of an FTDetailFragment by resource id on construction and clears them again in
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws
 * IllegalStateException when the id is missing from the source view or has another type, so the
 * layout must contain all seven. unbind drops the target reference, so a second unbind throws
 * instead of clearing twice.
 */
package com.zenmerel.zx.goods.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class FTDetailFragment_ViewBinding implements Unbinder {
    private FTDetailFragment target;

    @UiThread
    public FTDetailFragment_ViewBinding(FTDetailFragment target, View source) {
        this.target = target;

        target.tvXj = Utils.findRequiredViewAsType(source, R.id.re, "field 'tvXj'", TextView.class);
        target.tvYj = Utils.findRequiredViewAsType(source, R.id.rf, "field 'tvYj'", TextView.class);
        target.tvCg = Utils.findRequiredViewAsType(source, R.id.q0, "field 'tvCg'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
        target.rbtDianzan = Utils.findRequiredViewAsType(source, R.id.m4, "field 'rbtDianzan'", QMUIRoundButton.class);
        target.llActionBar = Utils.findRequiredViewAsType(source, R.id.i4, "field 'llActionBar'", LinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.i7, "field 'llComment'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FTDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the state check above catches any repeated call.
        this.target = null;

        target.tvXj = null;
        target.tvYj = null;
        target.tvCg = null;
        target.ivAvatar = null;
        target.rbtDianzan = null;
        target.llActionBar = null;
        target.llComment = null;
    }
}
