// Stand-in for the Boxing media picker's model (not served by any registry): a picked file. It is
// Parcelable so the picker screens can hand picked files back and forth in intents.
package com.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseMedia implements Parcelable {
    protected String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    protected BaseMedia(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
