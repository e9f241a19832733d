/*
 * Holds a record with an id, uuid, two time strings, an active flag and two CreatorBean users,
 * creator and to, that Gson decodes from JSON through the SerializedName keys and Android passes
 * between components as a Parcelable. The nested SimpleUserResult wraps a list of these records
 * with a count and parcels them through this class's CREATOR.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimpleUserData implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("creator")
    private CreatorBean creator;
    @SerializedName("to")
    private CreatorBean to;

    public SimpleUserData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    public void setCreator(CreatorBean creator) {
        this.creator = creator;
    }

    public CreatorBean getTo() {
        return to;
    }

    public void setTo(CreatorBean to) {
        this.to = to;
    }

    /**
     * A wrapper whose public results and count are filled by Gson by field name. It is parcelled
     * as the typed list followed by the count.
     */
    public static class SimpleUserResult implements Parcelable {
        public static final Creator<SimpleUserResult> CREATOR = new Creator<SimpleUserResult>() {
            @Override
            public SimpleUserResult createFromParcel(Parcel in) {
                return new SimpleUserResult(in);
            }

            @Override
            public SimpleUserResult[] newArray(int size) {
                return new SimpleUserResult[size];
            }
        };
        public List<SimpleUserData> results;
        public int count;

        /**
         * Reads the list through SimpleUserData.CREATOR and then the count, in the order
         * writeToParcel writes them.
         */
        protected SimpleUserResult(Parcel in) {
            results = in.createTypedArrayList(SimpleUserData.CREATOR);
            count = in.readInt();
        }

        public SimpleUserResult() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(results);
            dest.writeInt(this.count);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values: id, uuid, the two times, the active flag as byte 1 or 0, then creator
     * and to. The Parcel constructor must read them in this same order. Null strings and null
     * users go out as null markers and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.creator, flags);
        dest.writeParcelable(this.to, flags);
    }

    /**
     * Any nonzero byte reads back as true; both users are rebuilt with the CreatorBean class
     * loader.
     */
    protected SimpleUserData(Parcel in) {
        this.id = in.readInt();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.isActive = in.readByte() != 0;
        this.creator = in.readParcelable(CreatorBean.class.getClassLoader());
        this.to = in.readParcelable(CreatorBean.class.getClassLoader());
    }

    /**
     * Android looks up this field to rebuild instances from a parcel, and SimpleUserResult passes
     * it to createTypedArrayList.
     */
    public static final Creator<SimpleUserData> CREATOR = new Creator<SimpleUserData>() {
        @Override
        public SimpleUserData createFromParcel(Parcel source) {
            return new SimpleUserData(source);
        }

        @Override
        public SimpleUserData[] newArray(int size) {
            return new SimpleUserData[size];
        }
    };
}
