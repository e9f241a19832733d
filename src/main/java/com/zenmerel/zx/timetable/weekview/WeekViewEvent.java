package com.zenmerel.zx.timetable.weekview;

/**
 * An event of the week grid, the type the timetable's lessons extend and the one handed to an
 * EventClickListener. Everything the grid reads is declared by WeekViewItem.
 */
public abstract class WeekViewEvent extends WeekViewItem {
}
