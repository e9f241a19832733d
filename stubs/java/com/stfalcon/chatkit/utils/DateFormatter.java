// Stand-in for the ChatKit chat UI library (package com.stfalcon.chatkit); no package registry
// serves it. Written from the app's call sites.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date texts of the message list. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** Turns a date into the text of a date header. */
    public interface Formatter {
        String format(Date date);
    }

    /** date in the SimpleDateFormat pattern, in the device's locale; "" for a null date. */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Whether both dates fall on the same calendar day in the device's time zone. */
    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) {
            throw new IllegalArgumentException("Dates must not be null");
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
