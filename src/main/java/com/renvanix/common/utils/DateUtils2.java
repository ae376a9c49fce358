package com.renvanix.common.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendars for the date pickers: now, the start of today, and a day given in Unix seconds.
 */
public class DateUtils2 {

    public static Calendar getNowCalendar() {
        return Calendar.getInstance();
    }

    /** Today at 00:00:00.000. */
    public static Calendar getTodayStartCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Now plus the given number of days. */
    public static Calendar getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    public static Calendar getCalendarFromSeconds(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        return calendar;
    }

    /** 23:59:59 of the day that holds these Unix seconds. */
    public static Calendar getEndOfDayCalendar(long seconds) {
        Calendar calendar = getCalendarFromSeconds(seconds);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar;
    }

    /** Whether two times (in seconds) fall on the same calendar day. */
    public static boolean isSameDay(long seconds1, long seconds2) {
        Calendar a = getCalendarFromSeconds(seconds1);
        Calendar b = getCalendarFromSeconds(seconds2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The first day (00:00) of the month that lies this many months after the given date. */
    public static Calendar getMonthStartCalendar(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
