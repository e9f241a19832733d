/*
 * The login view type adds no methods beyond LqView<Object>.
 */
package com.zenmerel.zx.account.a;

import com.telladex.xm.qmui.LqView;

public interface LoginContract {

    interface View2 extends LqView<Object> {

 }

}
