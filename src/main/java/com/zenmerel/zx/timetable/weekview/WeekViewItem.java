package com.zenmerel.zx.timetable.weekview;

import java.util.Calendar;

/**
 * What the week grid reads of an item a WeekViewDataSource supplies: its identity, its day and
 * times, the lesson periods it covers (LessonPeriods numbering, first period 1), colour and title.
 */
public abstract class WeekViewItem {

    public abstract long getMId();

    public abstract int getStart();

    public abstract int getEnd();

    public abstract Calendar getStartTime();

    public abstract Calendar getEndTime();

    public abstract int getColor();

    public abstract String getName();
}
