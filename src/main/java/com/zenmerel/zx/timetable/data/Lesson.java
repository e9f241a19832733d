/*
 * Holds one course's descriptive data as mapped by Gson from JSON keys such as "lesson_id" and
 * "test_way", plus a local isCustom flag, and carries it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR ties that
 * constructor to the Parcelable machinery; the remaining methods are plain accessors.
 */
package com.zenmerel.zx.timetable.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Lesson implements Parcelable {
    /**
     * Android calls this factory to rebuild a Lesson from a Parcel or to allocate an array of
     * them; createFromParcel hands the whole read to the protected Parcel constructor.
     */
    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel in) {
            return new Lesson(in);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };
    /**
     * When the JSON omits a key, Gson leaves that field at its Java default on an instance made by
     * the no-arg constructor, so id, year and term stay 0 and strings stay null.
     */
    @SerializedName("id")
    public long id;
    /**
     * 课程id编号
     */
    @SerializedName("lesson_id")
    public String lessonId;
    /**
     * 课程顺序编号
     */
    @SerializedName("lesson_sn")
    public String lessonSn;
    /**
     * 课程名称
     */
    @SerializedName("name")
    public String name;
    /**
     * 教师
     */
    @SerializedName("teachers")
    public String teachers;
    /**
     * 课程级别
     */
    @SerializedName("rank")
    public String rank;
    /**
     * 选修方式
     */
    @SerializedName("elective_type")
    public String electiveType;
    /**
     * 考试方式
     */
    @SerializedName("test_way")
    public String testWay;
    /**
     * 考试属性
     */
    @SerializedName("test_attr")
    public String testAttr;
    /**
     * 课程颜色
     */
    @SerializedName("color")
    public String color;
    /**
     * 上课年份
     */
    @SerializedName("year")
    public int year;
    /**
     * 上课学期
     */
    @SerializedName("term")
    public int term;

    /**
     * 是否为自定义课程
     */
    public boolean isCustom = false;

    /**
     * Leaves every field at its default, including isCustom as false.
     */
    public Lesson() {
    }

    public Lesson(long id, String lessonId, String lessonSn, String name, String teachers,
                  String rank, String electiveType, String testWay, String testAttr, String color,
                  int year, int term, boolean isCustom) {
        this.id = id;
        this.lessonId = lessonId;
        this.lessonSn = lessonSn;
        this.name = name;
        this.teachers = teachers;
        this.rank = rank;
        this.electiveType = electiveType;
        this.testWay = testWay;
        this.testAttr = testAttr;
        this.color = color;
        this.year = year;
        this.term = term;
        this.isCustom = isCustom;
    }

    /**
     * Reads the exact sequence writeToParcel writes: one long, nine strings, two ints, then one
     * byte. Adding, removing or reordering a field on one side only shifts every later read onto
     * the wrong data.
     */
    protected Lesson(Parcel in) {
        id = in.readLong();
        lessonId = in.readString();
        lessonSn = in.readString();
        name = in.readString();
        teachers = in.readString();
        rank = in.readString();
        electiveType = in.readString();
        testWay = in.readString();
        testAttr = in.readString();
        color = in.readString();
        year = in.readInt();
        term = in.readInt();
        // A byte, not a boolean, carries the flag: any non-zero value reads as true, matching the
        // 1 or 0 written by writeToParcel.
        isCustom = in.readByte() != 0;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLessonId() {
        return this.lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonSn() {
        return this.lessonSn;
    }

    public void setLessonSn(String lessonSn) {
        this.lessonSn = lessonSn;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeachers() {
        return this.teachers;
    }

    public void setTeachers(String teachers) {
        this.teachers = teachers;
    }

    public String getRank() {
        return this.rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getElectiveType() {
        return this.electiveType;
    }

    public void setElectiveType(String electiveType) {
        this.electiveType = electiveType;
    }

    public String getTestWay() {
        return this.testWay;
    }

    public void setTestWay(String testWay) {
        this.testWay = testWay;
    }

    public String getTestAttr() {
        return this.testAttr;
    }

    public void setTestAttr(String testAttr) {
        this.testAttr = testAttr;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only content flag Parcelable
        // defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(lessonId);
        dest.writeString(lessonSn);
        dest.writeString(name);
        dest.writeString(teachers);
        dest.writeString(rank);
        dest.writeString(electiveType);
        dest.writeString(testWay);
        dest.writeString(testAttr);
        dest.writeString(color);
        dest.writeInt(year);
        dest.writeInt(term);
        // isCustom is encoded as 1 for true and 0 for false and is the last value in the stream,
        // so the Parcel constructor must read it last.
        dest.writeByte((byte) (isCustom ? 1 : 0));
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public boolean getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }
}
