/*
 * Defines the view callback the presenter calls once account removal succeeds.
 */
package com.zenmerel.zx.me.setting.account.remove;

import com.telladex.xm.qmui.LqView;

public interface SettingRemoveContract {
    interface View2 extends LqView<Object> {
        public void onRemoveSuccess();
    }
}
