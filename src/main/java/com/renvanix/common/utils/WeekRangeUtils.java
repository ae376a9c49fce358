package com.renvanix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The week (Monday to Sunday) that holds a time, as a label for the weekly report.
 */
public class WeekRangeUtils {

    /** The week of the time (in seconds), e.g. "2026年12月14日-20日". */
    public static String getWeekRangeLabel(long seconds) {
        Calendar start = Calendar.getInstance();
        start.setFirstDayOfWeek(Calendar.MONDAY);
        start.setTimeInMillis(seconds * 1000L);
        start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 6);
        return new SimpleDateFormat("yyyy年MM月dd日").format(start.getTime()) + "-"
                + new SimpleDateFormat("dd日").format(end.getTime());
    }
}
