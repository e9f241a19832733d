/*
 * Describes a timetable background by a file path and an in-use flag, with an optional Long id,
 * and passes it through a Parcel in the order path, flag, id.
 */
package com.zenmerel.zx.timetable.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TimetableBg implements Parcelable {
    public static final Creator<TimetableBg> CREATOR = new Creator<TimetableBg>() {
        @Override
        public TimetableBg createFromParcel(Parcel in) {
            return new TimetableBg(in);
        }

        @Override
        public TimetableBg[] newArray(int size) {
            return new TimetableBg[size];
        }
    };
    public Long id;
    public String path;
    public boolean isInUse;

    /**
     * Leaves id null; writeToParcel and the Parcel constructor handle a null id.
     */
    public TimetableBg(String path, boolean isInUse) {
        this.path = path;
        this.isInUse = isInUse;
    }

    public TimetableBg() {
    }

    /**
     * Reads path, then isInUse from one byte (non-zero means true), then id, in the order writeToParcel
     * writes them. Change both methods together.
     */
    protected TimetableBg(Parcel in) {
        path = in.readString();
        isInUse = in.readByte() != 0;
        id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public TimetableBg(Long id, String path, boolean isInUse) {
        this.id = id;
        this.path = path;
        this.isInUse = isInUse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (isInUse ? 1 : 0));
        // writeValue stores the Long with a type tag, so a null id is written and read back as
        // null.
        dest.writeValue(id);
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getIsInUse() {
        return this.isInUse;
    }

    public void setIsInUse(boolean isInUse) {
        this.isInUse = isInUse;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
