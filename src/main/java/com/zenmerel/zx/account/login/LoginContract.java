package com.zenmerel.zx.account.login;

import com.telladex.xm.qmui.LqView;

public interface LoginContract {

    /**
     * Callbacks the presenter invokes; showLoggingIn shows the in-progress tip.
     */
    interface LoginView extends LqView<Object> {
        void showPhoneEmpty();

        void showPasswordEmpty();

        void onLoginSuccess();

        void onLoginError();

        void showLoggingIn();
    }
}
