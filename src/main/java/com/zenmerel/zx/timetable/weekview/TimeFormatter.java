/*
 * Turns an hour and calendar dates into week-view text: hour labels, weekday names and date
 * labels.
 */
package com.zenmerel.zx.timetable.weekview;

import java.util.Calendar;

/**
 * @Description: 格式化周视图time
 */
public interface TimeFormatter {

    String formatHour(int hour);
    String formatWeekday(Calendar calendar);
    String formatDate(Calendar calendar);
}
