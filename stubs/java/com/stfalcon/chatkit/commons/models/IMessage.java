// Stand-in for the ChatKit chat UI library's model interfaces (not served by any registry).
// Only the members the app implements and calls are declared here.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/**
 * One chat message as the message list shows it: an id, the text, the sender and the time.
 */
public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
