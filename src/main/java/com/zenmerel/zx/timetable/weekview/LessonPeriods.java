/*
 * Maps lesson-period labels to positions in the day and back; the labels mix numbered periods with
 * the break periods T1 and T2.
 */
package com.zenmerel.zx.timetable.weekview;

public class LessonPeriods {
    private static final String periodLabels[] =
            {"1","2","3","4","T1","5","6","7","8","T2","9","10","11",
                    "12","13","14","15","16","17","18"};
    public static String getPeriodLabel(int i) {
        return (i < periodLabels.length)? periodLabels[i]: "0";
    }

    /**
     * Returns one more than the label's index in periodLabels: "5" gives 6, "T1" gives 5, and "9"
     * gives 11. Any other text that is not an integer throws NumberFormatException.
     */
    public static int parseLessonNumber(String s) {
        switch (s.toUpperCase()) {
            case "1": case "2": case "3": case "4": return Integer.valueOf(s);
            case "5": case "6": case "7": case "8": return Integer.valueOf(s) + 1;
            case "T1": return 5;
            case "T2": return 10;
            default: return Integer.valueOf(s) + 2;
        }
    }
}
