package com.zenmerel.zx.timetable.weekview;

import java.util.Calendar;

/**
 * An event of the week grid: its lesson periods, its times, colour and title.
 */
public abstract class WeekViewEvent {

    public abstract long getMId();

    public abstract int getStart();

    public abstract int getEnd();

    public abstract Calendar getStartTime();

    public abstract Calendar getEndTime();

    public abstract int getColor();

    public abstract String getName();
}
