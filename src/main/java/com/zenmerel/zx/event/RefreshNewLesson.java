/*
 * Carries one message string that can pass through a Parcel: writeToParcel writes msg and the
 * Parcel constructor reads it back, so both must stay in the same order if fields are added.
 */
package com.zenmerel.zx.event;

import android.os.Parcel;
import android.os.Parcelable;

public class RefreshNewLesson implements Parcelable {

    public static final Parcelable.Creator<RefreshNewLesson> CREATOR
            = new Parcelable.Creator<RefreshNewLesson>() {
        public RefreshNewLesson createFromParcel(Parcel in) {
            return new RefreshNewLesson(in);
        }

        public RefreshNewLesson[] newArray(int size) {
            return new RefreshNewLesson[size];
        }
    };

    private String msg;

    public RefreshNewLesson(String msg) {
        this.msg = msg;
    }

    protected RefreshNewLesson(Parcel in) {
        this.msg = in.readString();
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
    }
}
