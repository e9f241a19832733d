/*
 * Lists the callbacks the forgot-password presenter drives: loading tip, countdown tick, countdown
 * reset and reset success.
 */
package com.zenmerel.zx.account.fp;

import com.telladex.xm.qmui.LqView;

public interface ForgotPasswordContract {

    interface View2 extends LqView<Object> {

        void showLoading();// 显示加载

        /**
         * The presenter passes values from 60 down to 0, one per second.
         */
        void showCountdown(long remainingSeconds);// 更新验证码倒计时

        void hideLoading();// 隐藏加载

        void onResetSuccess();// 重置成功

        void resetCountdown();// 重置验证码按钮

    }

}
