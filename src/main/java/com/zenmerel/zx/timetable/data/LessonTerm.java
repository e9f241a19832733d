/*
 * Bundles a JSON payload of lesson occurrences ("lessons_meta"), lessons ("lessons") and their
 * semester ("semester") into one Parcelable.
 */
package com.zenmerel.zx.timetable.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonTerm implements Parcelable {
    public static final Creator<LessonTerm> CREATOR = new Creator<LessonTerm>() {
        @Override
        public LessonTerm createFromParcel(Parcel in) {
            return new LessonTerm(in);
        }

        @Override
        public LessonTerm[] newArray(int size) {
            return new LessonTerm[size];
        }
    };
    @SerializedName("lessons_meta")
    public List<LessonMeta> lessonsMeta;
    @SerializedName("lessons")
    public List<Lesson> lessons;
    @SerializedName("semester")
    public TimetableSemester mTimetableSemester;

    public LessonTerm() {
    }

    /**
     * Reads the two typed lists and then the semester in writeToParcel's order; each list is
     * rebuilt through its element type's CREATOR.
     */
    protected LessonTerm(Parcel in) {
        lessonsMeta = in.createTypedArrayList(LessonMeta.CREATOR);
        lessons = in.createTypedArrayList(Lesson.CREATOR);
        mTimetableSemester = in.readParcelable(TimetableSemester.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList also records a null list, which createTypedArrayList reads back as null.
        dest.writeTypedList(lessonsMeta);
        dest.writeTypedList(lessons);
        dest.writeParcelable(mTimetableSemester, flags);
    }
}
