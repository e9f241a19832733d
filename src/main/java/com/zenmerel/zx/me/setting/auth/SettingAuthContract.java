/*
 * Declares the view type the settings-auth presenter receives; it adds nothing to LqView.
 */
package com.zenmerel.zx.me.setting.auth;

import com.telladex.xm.qmui.LqView;

public interface SettingAuthContract {
    interface View2 extends LqView<Object> {
    }
}
