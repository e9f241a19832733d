/*
 * Holds the notification and message counts that Gson reads from JSON and that Android passes
 * between components as a Parcelable; both stay 0 until set.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UnreadMsg implements Parcelable {
    @SerializedName("notifications_count")
    private int notificationsCount;
    @SerializedName("message_count")
    private int messageCount;

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public void setNotificationsCount(int notificationsCount) {
        this.notificationsCount = notificationsCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes notificationsCount and then messageCount. The Parcel constructor reads them in the
     * same order, so swapping one side alone would swap the two counts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.notificationsCount);
        dest.writeInt(this.messageCount);
    }

    public UnreadMsg() {
    }

    protected UnreadMsg(Parcel in) {
        this.notificationsCount = in.readInt();
        this.messageCount = in.readInt();
    }

    /**
     * Android looks up this public static field to rebuild UnreadMsg instances and arrays from a
     * parcel.
     */
    public static final Creator<UnreadMsg> CREATOR = new Creator<UnreadMsg>() {
        @Override
        public UnreadMsg createFromParcel(Parcel source) {
            return new UnreadMsg(source);
        }

        @Override
        public UnreadMsg[] newArray(int size) {
            return new UnreadMsg[size];
        }
    };
}
