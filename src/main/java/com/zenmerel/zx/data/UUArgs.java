/*
 * Carries a string x, a title and a map of values between Android components as a Parcelable.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class UUArgs implements Parcelable {
    public String x;
    public String title;
    public HashMap<String, Object> map;

    public UUArgs() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.x);
        dest.writeString(this.title);
        // writeMap writes each key and value by type, so writing throws if a value in map is of a
        // type Parcel cannot write.
        dest.writeMap(this.map);
    }

    protected UUArgs(Parcel in) {
        this.x = in.readString();
        this.title = in.readString();
        // readHashMap resolves Parcelable values with this class's loader, and a map written as
        // null reads back as null.
        this.map = in.readHashMap(UUArgs.class.getClassLoader());
    }

    public static final Creator<UUArgs> CREATOR = new Creator<UUArgs>() {
        @Override
        public UUArgs createFromParcel(Parcel source) {
            return new UUArgs(source);
        }

        @Override
        public UUArgs[] newArray(int size) {
            return new UUArgs[size];
        }
    };
}
