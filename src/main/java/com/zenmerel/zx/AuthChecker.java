/*
 * Gates an action on the user's real-name authentication. checkAuth returns true at once for an
 * authenticated user. Otherwise it reacts to authStatus and returns false. It keeps the fragment
 * on the instance so the dialog's button callback can navigate from it later.
 */
package com.zenmerel.zx;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.me.setting.auth.SettingAuthFragment;
import com.telladex.xm.qmui.LqBaseFragment;

public class AuthChecker {
    private LqBaseFragment fragment;
    private final LoginUser loginUser;

    public AuthChecker(LoginUser loginUser) {
        this.loginUser = loginUser;
    }

    /**
     * Status 0 shows a dialog whose positive button opens SettingAuthFragment, and status 1 shows
     * a toast. Any other status returns false with no feedback.
     */
    public boolean checkAuth(LqBaseFragment fragment) {
        // The click callback reads this field when the button is pressed, not when the dialog is
        // built. A later checkAuth call with another fragment therefore changes which fragment
        // starts SettingAuthFragment.
        this.fragment = fragment;
        if (loginUser.isAuth()) {
            return true;
        }

        switch (loginUser.authStatus) {
            case 0:
                new MaterialDialog.Builder(fragment.getContext())
                    .title("当前账号未实名认证")
                    .content("是否前去实名认证？")
                    .positiveText("去认证")
                    .positiveColor(fragment.getResources().getColor(R.color.fp))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            AuthChecker.this.fragment.startFragment(new SettingAuthFragment());
                        }
                    })
                    .show();
                break;
            case 1:
                this.fragment.showToast("账号正在认证中，请稍后再试");
                break;
        }

        return false;
    }
}
