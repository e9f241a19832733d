package com.zenmerel.zx.me.setting.account;

import com.telladex.xm.qmui.LqView;

/**
 * 约定契约
 */

public interface AccountSettingContract {

    /**
     * 视图
     */
    interface AccountSettingView extends LqView<Object> {

    }

}
