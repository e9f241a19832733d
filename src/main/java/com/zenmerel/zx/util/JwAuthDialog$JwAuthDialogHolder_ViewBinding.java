/*
 * Fills the holder's view fields from a root view and routes taps on the view in ivVerifyCode to
 * the holder's onClick; unbind clears all of it. The three text fields and the checkbox are found
 * and type-checked in one call each. The image view is found once, cast for its field, and kept as
 * clickView so its listener can be removed later. A missing id or a wrong view type throws during
 * construction.
 */
package com.zenmerel.zx.util;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;
import com.zenmerel.zx.ui.widget.ShakeClearEditText;

public class JwAuthDialog$JwAuthDialogHolder_ViewBinding implements Unbinder {

    private JwAuthDialog.JwAuthDialogHolder target;

    private View clickView;


    @UiThread
    public JwAuthDialog$JwAuthDialogHolder_ViewBinding(final JwAuthDialog.JwAuthDialogHolder target, View view) {
        this.target = target;

        target.etStuNum = Utils.findRequiredViewAsType(view,R.id.eq,"field 'etStuNum'", ShakeClearEditText.class);
        target.etPass = Utils.findRequiredViewAsType(view,R.id.em,"field 'etPass'",ShakeClearEditText.class);
        target.etCode = Utils.findRequiredViewAsType(view,R.id.e3,"field 'etCode'",ShakeClearEditText.class);

        View ivVerifyCode = Utils.findRequiredView(view, R.id.hh, "field 'ivVerifyCode' and method 'onClick'");
        // The found view is reused rather than looked up again; castView throws if it is not an
        // ImageView.
        target.ivVerifyCode = Utils.castView(ivVerifyCode, R.id.hh, "field 'ivVerifyCode'", ImageView.class);
        clickView = ivVerifyCode;
        ivVerifyCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        target.cbSaveJwPassword = Utils.findRequiredViewAsType(view, R.id.bm, "field 'cbSaveJwPassword'", CheckBox.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the fields be nulled after this.target has been cleared for the
        // repeat-unbind check.
        JwAuthDialog.JwAuthDialogHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etStuNum = null;
        target.etPass = null;
        target.etCode = null;
        target.ivVerifyCode = null;
        target.cbSaveJwPassword = null;

        // Only this view had a listener, so it is the only one detached.
        clickView.setOnClickListener(null);
        clickView = null;
    }

}
