/*
 * View contract for the search screen; it adds nothing beyond LqView<Object>.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import com.telladex.xm.qmui.LqView;

public interface ConditionsSearchContract {
    interface View2 extends LqView<Object> {

    }
}
