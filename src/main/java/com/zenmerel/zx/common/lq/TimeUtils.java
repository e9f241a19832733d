/*
 * Formats a past moment as relative text for list rows.
 */
package com.zenmerel.zx.common.lq;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Time since a moment, as a list row shows it: 刚刚, n分钟前, n小时前, n天前, then the date.
     */
    public static class RelativeTimeFormatter {
        private static final long MINUTE = 60 * 1000L;
        private static final long HOUR = 60 * MINUTE;
        private static final long DAY = 24 * HOUR;

        public static String format(Date date) {
            // Integer division truncates. For 90 seconds this gives 1分钟前, for 25 hours 1小时前 is
            // skipped and 1天前 shown, and from exactly 7 days the date is printed. A future time
            // gives a negative value and shows 刚刚.
            long elapsed = System.currentTimeMillis() - date.getTime();
            if (elapsed < MINUTE) {
                return "刚刚";
            } else if (elapsed < HOUR) {
                return elapsed / MINUTE + "分钟前";
            } else if (elapsed < DAY) {
                return elapsed / HOUR + "小时前";
            } else if (elapsed < 7 * DAY) {
                return elapsed / DAY + "天前";
            }
            // A new formatter is built on each call, as SimpleDateFormat is not thread-safe.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
    }
}
