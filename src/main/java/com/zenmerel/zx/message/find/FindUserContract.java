/*
 * Declares the view role that the find-user fragment implements and the presenter holds.
 */
package com.zenmerel.zx.message.find;

import com.telladex.xm.qmui.LqView;

public interface FindUserContract {
    interface FindUserView extends LqView<Object> {

    }
}
