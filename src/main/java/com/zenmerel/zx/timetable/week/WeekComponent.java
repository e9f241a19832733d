/*
 * Injection entry point: inject fills a TableFragment's fields, as done by DaggerWeekComponent.
 */
package com.zenmerel.zx.timetable.week;

interface WeekComponent {
    void inject(TableFragment fragment);
}
