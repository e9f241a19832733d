/*
 * Holds one semester as mapped from JSON (name, school year, term number, week count, start and
 * end dates as text) plus createdTime, isActive and isImport, which carry no JSON key annotation.
 * It moves between components as a Parcel, and isOngoingSemester tells whether today lies within
 * its date range.
 */
package com.zenmerel.zx.timetable.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenmerel.zx.util.DateUtils;

import java.util.Calendar;

public class TimetableSemester implements Parcelable {
    public static final Creator<TimetableSemester> CREATOR = new Creator<TimetableSemester>() {
        @Override
        public TimetableSemester createFromParcel(Parcel in) {
            return new TimetableSemester(in);
        }

        @Override
        public TimetableSemester[] newArray(int size) {
            return new TimetableSemester[size];
        }
    };
    /**
     * Primitive long, so a JSON payload without "id" leaves it at 0.
     */
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("school_year")
    public int schoolYear;
    @SerializedName("term_number")
    public int termNumber;
    @SerializedName("week_count")
    public int weekCount;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    public long createdTime;
    /**
     * Both flags start false for an object made by the no-arg constructor.
     */
    private boolean isActive = false;
    private boolean isImport = false;

    public TimetableSemester() {
    }

    /**
     * Sets every field, including createdTime and both flags.
     */
    public TimetableSemester(long id, String name, int schoolYear, int termNumber, int weekCount, String startDate, String endDate, long createdTime, boolean isActive, boolean isImport) {
        this.id = id;
        this.name = name;
        this.schoolYear = schoolYear;
        this.termNumber = termNumber;
        this.weekCount = weekCount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.createdTime = createdTime;
        this.isActive = isActive;
        this.isImport = isImport;
    }

    /**
     * Reads in writeToParcel's order: one long, a string, three ints, two strings, one long, then
     * two flag bytes where non-zero means true.
     */
    protected TimetableSemester(Parcel in) {
        id = in.readLong();
        name = in.readString();
        schoolYear = in.readInt();
        termNumber = in.readInt();
        weekCount = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        createdTime = in.readLong();
        isActive = in.readByte() != 0;
        isImport = in.readByte() != 0;
    }

    /**
     * Compares text, not dates. Today, as the "yyyy-MM-dd" part of DateUtils.dateFormat, is
     * checked against startDate and endDate ("yyyy-MM-dd"), and both bounds are inclusive. A null
     * endDate throws NullPointerException, and so does a null startDate unless today already sorts
     * after endDate.
     */
    public boolean isOngoingSemester() {
        // substring(0, 10) keeps the first ten characters of the formatted time and throws
        // StringIndexOutOfBoundsException if the format yields fewer.
        String now = DateUtils.dateFormat.format(Calendar.getInstance().getTime()).substring(0, 10);
        // Text order matches date order only for zero-padded values: a month written as "3" sorts
        // after "12" because '3' is greater than '1'.
        return now.compareTo(endDate) <= 0 && now.compareTo(startDate) >= 0;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSchoolYear() {
        return this.schoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        this.schoolYear = schoolYear;
    }

    public int getTermNumber() {
        return this.termNumber;
    }

    public void setTermNumber(int termNumber) {
        this.termNumber = termNumber;
    }

    public int getWeekCount() {
        return this.weekCount;
    }

    public void setWeekCount(int weekCount) {
        this.weekCount = weekCount;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean getIsImport() {
        return this.isImport;
    }

    public void setIsImport(boolean isImport) {
        this.isImport = isImport;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(schoolYear);
        dest.writeInt(termNumber);
        dest.writeInt(weekCount);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeLong(createdTime);
        // The flags come last, each as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (isImport ? 1 : 0));
    }
}
