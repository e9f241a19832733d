/*
 * Defines the callbacks the SMS login presenter drives on its view: the loading dialog, the resend
 * countdown and the two places to go after login. The presenter also uses toast, dialog and
 * attachment calls that come from LqView.
 */
package com.zenmerel.zx.account.login.sms;

import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.qmui.LqView;

interface SmsLoginContract {

    interface View2 extends LqView<Object> {

        void showLoading();

        void hideLoading();

        void updateCountdown(long seconds);

        void onCountdownFinished();

        void navigateToSelectSchool();

        void onLoginSuccess(LoginUser user);

    }

}
