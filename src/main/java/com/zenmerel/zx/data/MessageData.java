package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A private message, shown by the chat list. The server sends a numeric id; it is kept as a
 * String (Gson reads a JSON number into a String field as its digits) and callers parse it with
 * Integer.valueOf to order messages. The sender is creator; own messages have creator.id equal to
 * the logged-in user's id, which is how the list tells outgoing from incoming.
 */
public class MessageData implements IMessage, Parcelable {
    /** Format of created_time, for example "2019-01-01 08:00:00". */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final Creator<MessageData> CREATOR = new Creator<MessageData>() {
        @Override
        public MessageData createFromParcel(Parcel in) {
            return new MessageData(in);
        }

        @Override
        public MessageData[] newArray(int size) {
            return new MessageData[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("creator")
    private MessageUserBean creator;
    @SerializedName("to")
    private MessageUserBean to;
    /** Whether the receiver has read it (the conversation list counts the unread ones sent to me). */
    @SerializedName("is_read")
    private boolean read;

    public MessageData() {
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The message text, the same value as getContent().
     */
    @Override
    public String getText() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * created_time parsed as yyyy-MM-dd HH:mm:ss in the device's time zone. A missing or
     * malformed time gives the current time, so the list always has a date to group by.
     */
    @Override
    public Date getCreatedAt() {
        if (createdTime != null) {
            try {
                Date date = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).parse(createdTime);
                if (date != null) {
                    return date;
                }
            } catch (ParseException ignored) {
                // falls through to the current time
            }
        }
        return new Date();
    }

    public MessageUserBean getCreator() {
        return creator;
    }

    public void setCreator(MessageUserBean creator) {
        this.creator = creator;
    }

    /**
     * The sender, that is the creator.
     */
    @Override
    public MessageUserBean getUser() {
        return creator;
    }

    public MessageUserBean getTo() {
        return to;
    }

    public void setTo(MessageUserBean to) {
        this.to = to;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * One page of messages plus the total count. The parcel holds results first and then count.
     */
    public static class Result implements Parcelable {
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
        public List<MessageData> results;
        public int count;

        public Result() {
        }

        protected Result(Parcel in) {
            results = in.createTypedArrayList(MessageData.CREATOR);
            count = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(results);
            dest.writeInt(count);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Sender or receiver of a message: {id, uuid, nickname, avatar}. The id is kept as a String,
     * the form the chat list compares with its own sender id.
     */
    public static class MessageUserBean implements IUser, Parcelable {
        public static final Creator<MessageUserBean> CREATOR = new Creator<MessageUserBean>() {
            @Override
            public MessageUserBean createFromParcel(Parcel in) {
                return new MessageUserBean(in);
            }

            @Override
            public MessageUserBean[] newArray(int size) {
                return new MessageUserBean[size];
            }
        };
        @SerializedName("id")
        private String id;
        @SerializedName("uuid")
        private String uuid;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;

        public MessageUserBean() {
        }

        protected MessageUserBean(Parcel in) {
            id = in.readString();
            uuid = in.readString();
            nickname = in.readString();
            avatar = in.readString();
        }

        @Override
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * The name shown by the chat list, the nickname.
         */
        @Override
        public String getName() {
            return nickname;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(uuid);
            dest.writeString(nickname);
            dest.writeString(avatar);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected MessageData(Parcel in) {
        id = in.readString();
        content = in.readString();
        createdTime = in.readString();
        creator = in.readParcelable(MessageUserBean.class.getClassLoader());
        to = in.readParcelable(MessageUserBean.class.getClassLoader());
        read = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(createdTime);
        dest.writeParcelable(creator, flags);
        dest.writeParcelable(to, flags);
        dest.writeByte(read ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
