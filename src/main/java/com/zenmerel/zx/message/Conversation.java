package com.zenmerel.zx.message;

import com.zenmerel.zx.data.MessageData;

/**
 * One row of the messages tab: the other person, the newest message between us and how many of
 * their messages to me are unread.
 */
public class Conversation {
    public MessageData.MessageUserBean peer;
    public MessageData last;
    public int unread;
}
