/*
 * Wraps a single year option string as a Parcelable that writes and reads just that one value.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class YearData implements Parcelable {
    /**
     * Gson fills this field from the JSON name key, not from a year key;
     * FilterOptions.getYearNames returns these strings in list order.
     */
    @SerializedName("name")
    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
    }

    public YearData() {
    }

    protected YearData(Parcel in) {
        this.year = in.readString();
    }

    public static final Creator<YearData> CREATOR = new Creator<YearData>() {
        @Override
        public YearData createFromParcel(Parcel source) {
            return new YearData(source);
        }

        @Override
        public YearData[] newArray(int size) {
            return new YearData[size];
        }
    };
}
