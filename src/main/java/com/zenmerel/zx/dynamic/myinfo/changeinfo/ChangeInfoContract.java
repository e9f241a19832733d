/*
 * Defines the view callback reporting that one named profile field changed.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import com.telladex.xm.qmui.LqView;

public interface ChangeInfoContract {

    interface View2 extends LqView<Object> {
        void onFieldUpdated(String field, String value);
    }

}
