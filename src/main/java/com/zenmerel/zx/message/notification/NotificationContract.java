/*
 * View contract for notifications: the presenter calls showNewData for page 1 and showMoreData for
 * any other page.
 */
package com.zenmerel.zx.message.notification;

import com.zenmerel.zx.data.NotificationData;
import com.telladex.xm.qmui.LqView;

import java.util.List;

public interface NotificationContract {
    interface View2 extends LqView<Object> {
        void showNewData(List<NotificationData> data);

        void showMoreData(List<NotificationData> data);

    }
}
