/*
 * Holds a school's id and name for Gson and carries it through a Parcel as a Parcelable.
 * writeToParcel writes the id and then the name, and the protected Parcel constructor, called by
 * CREATOR, reads them back in that same order.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A school, {id, name}. Filled by Gson from the school list and from nested "school" objects of
 * creators and profiles.
 */
public class SchoolData implements Parcelable {
    public static final Creator<SchoolData> CREATOR = new Creator<SchoolData>() {
        @Override
        public SchoolData createFromParcel(Parcel in) {
            return new SchoolData(in);
        }

        @Override
        public SchoolData[] newArray(int size) {
            return new SchoolData[size];
        }
    };
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    public SchoolData() {
    }

    public SchoolData(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match SchoolData(Parcel), long first and then string; a field added or
        // swapped on one side only breaks every read.
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    protected SchoolData(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
    }
}
