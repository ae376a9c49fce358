package com.renvanix.common.utils;

import java.util.Calendar;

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

    /** Whether two times written as "yyyy-MM-dd HH:mm:ss" fall in the same week (weeks start on Monday). */
    public static boolean isSameWeek(String time1, String time2) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Calendar a = weekStart(format.parse(time1).getTime());
            Calendar b = weekStart(format.parse(time2).getTime());
            return a.getTimeInMillis() == b.getTimeInMillis();
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** Whether two times (in seconds) fall in the same calendar month. */
    public static boolean isSameMonth(long seconds1, long seconds2) {
        Calendar a = getCalendarFromSeconds(seconds1);
        Calendar b = getCalendarFromSeconds(seconds2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    private static Calendar weekStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Start (in seconds) of the month (1-12) of the date's year. */
    public static long getMonthStartSeconds(java.util.Date date, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(calendar.get(Calendar.YEAR), month - 1, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /** Last second of the month (1-12) of the date's year. */
    public static long getMonthEndSeconds(java.util.Date date, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(calendar.get(Calendar.YEAR), month, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000 - 1;
    }

    /** The weekday's name for a week index (0 Sunday .. 6 Saturday). */
    public static String getWeekName(int week) {
        return new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[week % 7];
    }

    /** The first day (00:00) of the month that lies this many months after the given date. */
    public static Calendar getMonthStartCalendar(java.util.Date date, int months) {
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
