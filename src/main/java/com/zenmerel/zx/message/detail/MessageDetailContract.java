/*
 * Defines how the presenter hands message lists to the screen: the first page, an older page, or
 * messages fetched after a send.
 */
package com.zenmerel.zx.message.detail;

import com.telladex.xm.qmui.LqView;
import com.zenmerel.zx.data.MessageData;

import java.util.List;

public interface MessageDetailContract {

    interface MessageDetailView extends LqView<Object>{

        void setMessages(List<MessageData> messages);

        void appendMessages(List<MessageData> messages);

        void addNewMessages(List<MessageData> messages);

    }

}
