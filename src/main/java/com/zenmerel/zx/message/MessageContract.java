/*
 * Declares what the messages presenter may call on its view: show the grouped conversations and
 * show the notification count.
 */
package com.zenmerel.zx.message;

import com.telladex.xm.qmui.LqView;

import java.util.List;

public interface MessageContract {

    interface MessageView extends LqView<Object> {

        void showConversations(List<Conversation> conversations);

        void showNotificationCount(int count);
    }
}
