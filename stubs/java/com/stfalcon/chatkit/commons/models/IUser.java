// Stand-in for the ChatKit chat UI library's model interfaces (not served by any registry).
// Only the members the app implements and calls are declared here.
package com.stfalcon.chatkit.commons.models;

/**
 * The sender of a chat message. The list compares getId() with its own sender id to tell outgoing
 * from incoming messages.
 */
public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
