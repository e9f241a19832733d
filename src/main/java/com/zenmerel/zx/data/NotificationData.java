/*
 * Holds one notice as Gson reads it, and carries that notice, or a page of notices in Result,
 * across Android Parcels. Four fields travel: an int type, two strings and a nested CreatorBean.
 * They are written and read in the same order, so each read call takes exactly what the matching
 * write call produced.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A notice about someone's like, comment or application. notification_type uses the shared type
 * codes (1 dynamic, 2 goods, 3 lost and found, 4 profile, 5 part-time, 6 comment); obj_uuid is
 * the target post. Parcelable because a tapped type 6 notice travels whole in fragment
 * arguments.
 */
public class NotificationData implements Parcelable {
    /**
     * Rebuilds a notice from a Parcel, for example when a Bundle is read back; Result's
     * createTypedArrayList also calls it once per entry.
     */
    public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData(in);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };
    /**
     * Stays 0 when the key is missing, and 0 matches none of the listed codes.
     */
    @SerializedName("notification_type")
    private int notificationType;
    @SerializedName("obj_uuid")
    private String objUuid;
    @SerializedName("content")
    private String content;
    @SerializedName("creator")
    private CreatorBean creator;

    public NotificationData() {
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public String getObjUuid() {
        return objUuid;
    }

    public void setObjUuid(String objUuid) {
        this.objUuid = objUuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    public void setCreator(CreatorBean creator) {
        this.creator = creator;
    }

    /**
     * One page of notifications plus the total count. The parcel holds results first and then
     * count.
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
        public List<NotificationData> results;
        public int count;

        public Result() {
        }

        /**
         * The list comes first because writeToParcel writes it first; createTypedArrayList reads
         * its length, then each notice, and leaves the count next in the Parcel.
         */
        protected Result(Parcel in) {
            results = in.createTypedArrayList(NotificationData.CREATOR);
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
     * Reads in exactly the order writeToParcel writes.
     */
    protected NotificationData(Parcel in) {
        // The int goes first to match writeToParcel; reading a string here would throw off every
        // later field.
        notificationType = in.readInt();
        objUuid = in.readString();
        content = in.readString();
        // The class loader lets the Parcel find CreatorBean's CREATOR; a null creator comes back
        // null.
        creator = in.readParcelable(CreatorBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notificationType);
        dest.writeString(objUuid);
        dest.writeString(content);
        // Written last, so the Parcel constructor reads it last.
        dest.writeParcelable(creator, flags);
    }

    @Override
    public int describeContents() {
        // No field written here is a file descriptor, hence 0.
        return 0;
    }
}
