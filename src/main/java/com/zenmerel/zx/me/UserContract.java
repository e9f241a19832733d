/*
 * Defines the user view, which adds showUser for displaying a fetched LoginUser.
 */
package com.zenmerel.zx.me;

import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.qmui.LqView;

public interface UserContract {
    interface UserView extends LqView<Object> {
        void showUser(LoginUser user);
    }
}
