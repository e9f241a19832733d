/*
 * Declares the view calls WeekPresenter drives: refreshing, showing a week number or a week's
 * starting date, and resetting.
 */
package com.zenmerel.zx.timetable.week;

import com.telladex.xm.qmui.LqView;

import java.util.Calendar;

interface WeekContract {
    interface WeekView2 extends LqView<Object> {
        void refresh();

        void showWeek(int week);

        void showDate(Calendar date);

        void reset();
    }
}
