/*
 * Declares the two navigation callbacks the splash presenter uses to leave the screen.
 */
package com.zenmerel.zx.splash;

import com.telladex.xm.qmui.LqView;

public interface SplashContract {

    interface View2 extends LqView<Object> {
        void goLogin();

        void goMain();
    }
}
