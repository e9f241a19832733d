/*
 * Contract for the phone-number screen, whose view adds nothing beyond LqView<Object>.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import com.telladex.xm.qmui.LqView;

public interface ChangePhoneContract {
    interface ChangePhoneView extends LqView<Object> {
    }
}
