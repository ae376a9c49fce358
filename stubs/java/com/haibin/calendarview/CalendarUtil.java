// Stand-in for CalendarView's date helpers: month grids, weeks, lunar text.
package com.haibin.calendarview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

final class CalendarUtil {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    private CalendarUtil() {
    }

    static int dipToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static java.util.Calendar toJava(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    static Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    static Calendar fromJava(java.util.Calendar c) {
        return create(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    static Calendar today() {
        return fromJava(java.util.Calendar.getInstance());
    }

    static Calendar addDays(Calendar calendar, int days) {
        java.util.Calendar c = toJava(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return fromJava(c);
    }

    static int getMonthDaysCount(int year, int month) {
        return toJava(year, month, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Fills in the derived fields of a day for display. */
    static void fill(Calendar calendar, int shownYear, int shownMonth, CalendarViewDelegate delegate) {
        java.util.Calendar c = toJava(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        int week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        calendar.setWeek(week);
        calendar.setWeekend(week == 0 || week == 6);
        calendar.setCurrentMonth(calendar.getYear() == shownYear && calendar.getMonth() == shownMonth);
        calendar.setCurrentDay(calendar.equals(today()));
        calendar.setLunar(lunar(c));
        calendar.clearScheme();
        if (delegate.mSchemeDatesMap != null) {
            calendar.mergeScheme(delegate.mSchemeDatesMap.get(calendar.toString()), delegate.mSchemeText);
        }
    }

    /** The 6 x 7 days shown for a month, weeks starting on Sunday. */
    static List<Calendar> initCalendarForMonthView(int year, int month, CalendarViewDelegate delegate) {
        // Weeks here always start on Sunday, while the library also lets the first day of the week
        // be Monday or Saturday.
        java.util.Calendar first = toJava(year, month, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        Calendar start = addDays(fromJava(first), -offset);
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Calendar calendar = addDays(start, i);
            fill(calendar, year, month, delegate);
            items.add(calendar);
        }
        return items;
    }

    /** The Sunday-to-Saturday week holding the given day. */
    static List<Calendar> initCalendarForWeekView(Calendar calendar, CalendarViewDelegate delegate) {
        java.util.Calendar c = toJava(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        Calendar start = addDays(calendar, -offset);
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar day = addDays(start, i);
            fill(day, calendar.getYear(), calendar.getMonth(), delegate);
            items.add(day);
        }
        return items;
    }

    /**
     * This stub gives only the lunar day name, or the month name on a month's first day, where the
     * library's lunar text also shows solar terms and festivals. The android.icu ChineseCalendar
     * needs API 24, so on older devices the catch leaves the text empty, while the library works
     * lunar dates out from its own tables.
     */
    static String lunar(java.util.Calendar c) {
        try {
            android.icu.util.ChineseCalendar chinese = new android.icu.util.ChineseCalendar(c.getTime());
            int day = chinese.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
            int month = chinese.get(android.icu.util.ChineseCalendar.MONTH);
            if (day == 1) {
                boolean leap = chinese.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
                return (leap ? "闰" : "") + LUNAR_MONTHS[month];
            }
            return LUNAR_DAYS[day - 1];
        } catch (Throwable e) {
            return "";
        }
    }
}
