/*
 * View side of the club account application: it is notified when the request succeeds.
 */
package com.zenmerel.zx.user.club.apply;

import com.telladex.xm.qmui.LqView;

public interface ClubAccountApplyContract {
    interface ApplyView extends LqView<Object> {
        void onApplySuccess();
    }
}
