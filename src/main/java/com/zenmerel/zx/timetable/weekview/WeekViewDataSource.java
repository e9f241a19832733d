/*
 * Supplies week-view items by month: it maps a calendar to a month position and fetches the items
 * for an integer position.
 */
package com.zenmerel.zx.timetable.weekview;

import java.util.Calendar;
import java.util.List;

/**
 * @Description: 管理月视图数据
 */
public interface WeekViewDataSource {
    double getMonthPosition(Calendar calendar);
    List<? extends WeekViewItem> getMonthItems(int position);
}
