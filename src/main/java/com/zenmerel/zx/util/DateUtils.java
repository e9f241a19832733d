/*
 * Holds the server's date-time pattern as a shared formatter and parses date-only text into a
 * Calendar.
 */
package com.zenmerel.zx.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The server's time format ("yyyy-MM-dd HH:mm:ss") and the reading of its dates ("yyyy-MM-dd").
 */
public class DateUtils {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static Calendar toCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // A fresh formatter on each call parses only the date part, at midnight in the default
            // time zone; unparseable text throws IllegalArgumentException carrying the text.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
        return calendar;
    }
}
