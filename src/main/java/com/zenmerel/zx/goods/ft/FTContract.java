/*
 * Contract interface that groups the view type used by the goods tab screen.
 */
package com.zenmerel.zx.goods.ft;

import com.telladex.xm.qmui.LqView;

public interface FTContract {
    /**
     * The screen's view contract adds nothing to LqView beyond fixing its type argument to Object.
     */
    interface View2 extends LqView<Object> {

    }
}
