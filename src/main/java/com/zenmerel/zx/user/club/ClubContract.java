/*
 * Callbacks the presenter uses to hand loaded user data and request results to the screen.
 */
package com.zenmerel.zx.user.club;

import com.zenmerel.zx.data.UserData;
import com.telladex.xm.qmui.LqView;

public interface ClubContract {
    interface ClubView extends LqView<Object> {
        void showUser(UserData user);

        void onFollowSuccess();

        void onCommentSuccess();
    }

}
