package com.zenmerel.zx.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Fragment arguments, passed in the arguments bundle under the key "args": a map of request
 * parameters and ids, and whether the screen hides its top bar (as a tab page inside another
 * screen).
 */
public class AdditionalArgs implements Parcelable {
    public HashMap<String, Object> map;
    public boolean isHiddenTopBar;

    public AdditionalArgs(HashMap<String, Object> map) {
        this(map, false);
    }

    public AdditionalArgs(HashMap<String, Object> map, boolean hiddenTopBar) {
        this.map = map;
        this.isHiddenTopBar = hiddenTopBar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this.map);
        dest.writeByte(this.isHiddenTopBar ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unchecked")
    protected AdditionalArgs(Parcel in) {
        this.map = in.readHashMap(HashMap.class.getClassLoader());
        this.isHiddenTopBar = in.readByte() != 0;
    }

    public static final Creator<AdditionalArgs> CREATOR = new Creator<AdditionalArgs>() {
        @Override
        public AdditionalArgs createFromParcel(Parcel source) {
            return new AdditionalArgs(source);
        }

        @Override
        public AdditionalArgs[] newArray(int size) {
            return new AdditionalArgs[size];
        }
    };
}
