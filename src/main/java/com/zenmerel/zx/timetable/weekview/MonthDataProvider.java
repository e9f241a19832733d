/*
 * Adapts a MonthLoader callback to WeekViewDataSource. getMonthPosition turns a calendar into a
 * fractional month index, and getMonthItems turns the integer part back into a year and a 1-based
 * month for the loader.
 */
package com.zenmerel.zx.timetable.weekview;

import java.util.Calendar;
import java.util.List;

public class MonthDataProvider implements WeekViewDataSource{
    private MonthLoader monthLoader;

    public MonthDataProvider(MonthLoader monthLoader) {

        this.monthLoader = monthLoader;
    }

    @Override
    public double getMonthPosition(Calendar calendar) {
        double position = 0;
        position += calendar.get(Calendar.YEAR);
        position *= 12;
        position += calendar.get(Calendar.MONTH);
        // The value is year*12 plus the 0-based month, plus (day-1)/30 as a fraction. Day 1 adds
        // nothing, so the integer part is the month index.
        return position + (double)(calendar.get(Calendar.DATE) - 1) / 30.0;
    }

    @Override
    public List<? extends WeekViewItem> getMonthItems(int position) {
        int year = position / 12;
        // Calendar months are 0-based, so +1 gives the loader a 1-based month. For example,
        // position 25 gives year 2 and month 2.
        int month = position % 12 + 1;
        return monthLoader.loadMonth(year, month);
    }

    public interface MonthLoader {

        List<? extends WeekViewItem> loadMonth(int year, int month);
    }

    public MonthLoader getMonthLoader() {
        return monthLoader;
    }
}
