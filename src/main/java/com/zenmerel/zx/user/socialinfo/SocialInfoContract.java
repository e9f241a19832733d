/*
 * Defines the screen interface the presenter drives: base view behaviour plus showing loaded
 * users.
 */
package com.zenmerel.zx.user.socialinfo;

import com.zenmerel.zx.data.UserData;
import com.telladex.xm.qmui.LqView;

import java.util.List;

public interface SocialInfoContract {
    interface View extends LqView<Object> {
        void showUserInfo(List<UserData> users);
    }
}
