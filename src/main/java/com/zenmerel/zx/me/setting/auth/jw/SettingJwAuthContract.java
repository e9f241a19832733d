/*
 * Adds onAuthSuccess(), which the presenter calls after a successful authentication request.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import com.telladex.xm.qmui.LqView;

public interface SettingJwAuthContract {
    interface View2 extends LqView<Object> {
        void onAuthSuccess();
    }
}
