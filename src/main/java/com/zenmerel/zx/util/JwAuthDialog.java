/*
 * Holds a confirm callback together with an inner holder whose view fields are filled by the
 * binding class; a tap in the holder reaches the callback through the enclosing instance.
 */
package com.zenmerel.zx.util;

import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.zx.R;
import com.zenmerel.zx.ui.widget.ShakeClearEditText;

public class JwAuthDialog {

    /**
     * Set only in the constructor; it must be non-null before any tap, because onClick calls it
     * directly.
     */
    private ConfirmCallback callback;

    public JwAuthDialog(ConfirmCallback callback) {
        this.callback = callback;
    }

    class JwAuthDialogHolder {

        /**
         * This is the same object as the enclosing instance, kept in a field that onClick uses to
         * reach the callback.
         */
        JwAuthDialog dialog = JwAuthDialog.this;
        @BindView(R.id.eq)
        ShakeClearEditText etStuNum;
        @BindView(R.id.em)
        ShakeClearEditText etPass;
        @BindView(R.id.e3)
        ShakeClearEditText etCode;
        @BindView(R.id.hh)
        ImageView ivVerifyCode;
        @BindView(R.id.bm)
        CheckBox cbSaveJwPassword;

        /**
         * Only a tap on the verify-code image reaches onConfirm, through the callback given to the
         * dialog's constructor.
         */
        @OnClick(R.id.hh)
        public void onClick() {
            dialog.callback.onConfirm();
        }
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

}
