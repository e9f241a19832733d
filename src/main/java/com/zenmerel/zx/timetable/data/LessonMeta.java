/*
 * Represents one timed occurrence of a lesson, with its date, start and end clock times, place and
 * period range, that a week view can draw, and links it to its Lesson through lessonId. The
 * WeekViewEvent overrides turn the stored strings into period numbers and cached Calendars, and
 * build a color and a label from the linked Lesson. That Lesson is resolved lazily through a
 * DaoSession attached by __setDaoSession, which delete, refresh and update also need. Parceling
 * carries the data, the linked lesson and the cached Calendars but no DAO state.
 */
package com.zenmerel.zx.timetable.data;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenmerel.zx.green.DaoSession;
import com.zenmerel.zx.green.LessonMetaDao;
import com.zenmerel.zx.timetable.weekview.LessonPeriods;
import com.zenmerel.zx.timetable.weekview.WeekViewEvent;
import com.zenmerel.zx.util.DateUtils;

import java.text.ParseException;
import java.util.Calendar;

import org.greenrobot.greendao.DaoException;

public class LessonMeta extends WeekViewEvent implements Parcelable {
    public static final Creator<LessonMeta> CREATOR = new Creator<LessonMeta>() {
        @Override
        public LessonMeta createFromParcel(Parcel in) {
            return new LessonMeta(in);
        }

        @Override
        public LessonMeta[] newArray(int size) {
            return new LessonMeta[size];
        }
    };
    /**
     * Nullable Long, unlike lessonId; getMId unboxes it and so throws NullPointerException while
     * it is null.
     */
    public Long id;
    @SerializedName("date")
    public String date;
    @SerializedName("start_time")
    public String startTimeStr;
    @SerializedName("end_time")
    public String endTimeStr;
    @SerializedName("addr")
    public String addr;
    @SerializedName("order")
    public String orderAll;
    @SerializedName("start_order")
    public String startOrder;
    @SerializedName("end_order")
    public String endOrder;
    @SerializedName("lesson_id")
    public long lessonId;
    @SerializedName("lesson")
    public Lesson lesson;
    /**
     * Filled on the first getStartTime or getEndTime call and then reused, so later edits to date
     * or the time strings do not reach them.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    private transient LessonMetaDao myDao;
    /**
     * Key that the lesson field was last resolved for; null means never resolved. It is transient
     * and not parceled, so it is null again after a Parcel round trip and the next getLesson needs
     * a session.
     */
    private transient Long lesson__resolvedKey;

    public LessonMeta() {
    }

    public LessonMeta(Long id, String date, String startTimeStr,
                      String endTimeStr, String addr, String orderAll,
                      String startOrder, String endOrder, long lessonId) {
        this.id = id;
        this.date = date;
        this.startTimeStr = startTimeStr;
        this.endTimeStr = endTimeStr;
        this.addr = addr;
        this.orderAll = orderAll;
        this.startOrder = startOrder;
        this.endOrder = endOrder;
        this.lessonId = lessonId;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTimeStr() {
        return this.startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return this.endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getAddr() {
        return this.addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getOrder() {
        return this.orderAll;
    }

    public void setOrder(String orderAll) {
        this.orderAll = orderAll;
    }

    public String getStartOrder() {
        return this.startOrder;
    }

    public void setStartOrder(String startOrder) {
        this.startOrder = startOrder;
    }

    public String getEndOrder() {
        return this.endOrder;
    }

    public void setEndOrder(String endOrder) {
        this.endOrder = endOrder;
    }

    public long getLessonId() {
        return this.lessonId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public int getStart() {
        return LessonPeriods.parseLessonNumber(getStartOrder());
    }

    @Override
    public int getEnd() {
        return LessonPeriods.parseLessonNumber(getEndOrder());
    }

    @Override
    public long getMId() {
        return id;
    }

    @Override
    public Calendar getStartTime() {
        if (startCalendar == null) {
            startCalendar = Calendar.getInstance();
            try {
                // Builds "date time:00", so startTimeStr "08:00" gives date + " 08:00:00", and
                // parses it with DateUtils.dateFormat. On a ParseException the stack trace is
                // printed and the Calendar keeps the current time from getInstance, which is still
                // cached and returned.
                startCalendar.setTime(DateUtils.dateFormat.parse(date + " " + startTimeStr + ":00"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return startCalendar;
    }

    @Override
    public Calendar getEndTime() {
        if (endCalendar == null) {
            endCalendar = Calendar.getInstance();
            try {
                endCalendar.setTime(DateUtils.dateFormat.parse(date + " " + endTimeStr + ":00"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return endCalendar;
    }

    @Override
    public int getColor() {
        // getLesson runs first, so a detached entity whose lesson is not yet resolved for lessonId
        // throws DaoException here; 0 comes only when the load found no lesson.
        if (getLesson() == null) {
            return 0;
        }
        // Prefixes alpha e0 to the lesson's color text: "ff0000" becomes "#e0ff0000", red at alpha
        // 224 of 255. Color.parseColor throws IllegalArgumentException if the joined text is not a
        // form it accepts, as when the stored color already starts with "#".
        return Color.parseColor("#e0" + getLesson().getColor());
    }

    @Override
    public String getName() {
        if (getLesson() == null) {
            return null;
        }
        return getLesson().getName() + "@" + addr;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public Lesson getLesson() {
        long __key = this.lessonId;
        // Resolves only when never done before or when lessonId has changed since; otherwise the
        // cached lesson, possibly null, is returned without a database call.
        if (lesson__resolvedKey == null || !lesson__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // load returns null when no row has this key; that null is cached like a found lesson
            // until lessonId changes.
            Lesson lessonNew = daoSession.getLessonDao().load(__key);
            synchronized (this) {
                lesson = lessonNew;
                lesson__resolvedKey = __key;
            }
        }
        return lesson;
    }

    public void setLesson(Lesson lesson) {
        if (lesson == null) {
            throw new DaoException(
                    "To-one property 'lessonId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.lesson = lesson;
            // lessonId follows the given lesson's id and the key is marked resolved, so the next
            // getLesson returns this object without a database load.
            lessonId = lesson.getId();
            lesson__resolvedKey = lessonId;
        }
    }

    /**
     * Deletes this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Reloads this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Updates this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Attaching sets both the session and its LessonMetaDao; passing null detaches both, after
     * which delete, refresh, update and an unresolved getLesson throw DaoException.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLessonMetaDao() : null;
    }

    public String getOrderAll() {
        return orderAll;
    }

    public void setOrderAll(String orderAll) {
        this.orderAll = orderAll;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags the value with its type, so a null id survives the trip; the constructor
        // reads it back with readValue.
        parcel.writeValue(id);
        parcel.writeString(date);
        parcel.writeString(startTimeStr);
        parcel.writeString(endTimeStr);
        parcel.writeString(addr);
        parcel.writeString(orderAll);
        parcel.writeString(startOrder);
        parcel.writeString(endOrder);
        parcel.writeLong(lessonId);
        // lesson is nested as its own Parcelable and may be null; the Calendars go through Java
        // serialization, so a cached time is kept instead of being parsed again.
        parcel.writeParcelable(lesson, i);
        parcel.writeSerializable(startCalendar);
        parcel.writeSerializable(endCalendar);
    }

    protected LessonMeta(Parcel in) {
        // Reads in writeToParcel's order; daoSession, myDao and lesson__resolvedKey are left null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        date = in.readString();
        startTimeStr = in.readString();
        endTimeStr = in.readString();
        addr = in.readString();
        orderAll = in.readString();
        startOrder = in.readString();
        endOrder = in.readString();
        lessonId = in.readLong();
        lesson = in.readParcelable(Lesson.class.getClassLoader());
        startCalendar = (Calendar) in.readSerializable();
        endCalendar = (Calendar) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
