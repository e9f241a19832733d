/*
 * Defines what the change-number form's presenter can ask of its view: show and hide a loading
 * dialog, report a successful change, and drive the code button's countdown.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.qmui.LqView;

interface ChangePhoneSubmitContract {
    interface ChangePhoneSubmitView extends LqView<Object> {
        void showLoading();
        void hideLoading();
        void onResetSuccess(LoginUser user);
        /** 验证码按钮倒计时每秒跳动。 */
        void onCountdownTick(long remainingSeconds);
        /** 验证码按钮倒计时结束（恢复可点击）。*/
        void onCountdownFinished();
    }
}
