/*
 * Defines the view callback that the settings presenter calls once logout completes.
 */
package com.zenmerel.zx.me.setting;

import com.telladex.xm.qmui.LqView;

public interface SettingContract {
    interface View2 extends LqView<Object>{

        void onLogout();
    }

}
