package com.zenmerel.zx.me.setting.about;

import com.telladex.xm.qmui.LqView;

/**
 * 约定契约
 */

public interface SettingAboutContract {

    /**
     * 视图
     */
    interface SettingAboutView extends LqView<Object>{

    }
}
