/*
 * Formats second-based Unix timestamps as display strings in the default time zone.
 * formatRelativeTime picks a pattern by how close the time is to now. Another year gives year,
 * month and day, and another month or another week gives month and day. Within the same week it
 * gives yesterday with a time, today's time, or a weekday name built by formatting the date and
 * passing it to getWeekdayName. formatTimestamp and formatMillis do the pattern formatting for it
 * and for other callers.
 */
package com.renvanix.personalcnt.mvp.ui.util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtil {

    public static Calendar calendar = Calendar.getInstance();

    /**
     * The argument is in seconds. It is widened to long before multiplying, so 2,000,000,000
     * becomes 2,000,000,000,000 ms without int overflow.
     */
    public static String formatRelativeTime(int timestamp) {
        String str = "";
        Date now = new Date();
        // Clearing the time fields of the current moment gives 00:00 of today in the default
        // time zone.
        Calendar today = Calendar.getInstance();
        today.setTime(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Long todayTime = today.getTimeInMillis();//今天零点
        // 86,400,000 ms is 24 hours. The yesterday window runs from one day before today's
        // midnight up to midnight, and both bounds are strict.
        Long yesterday = todayTime - 86400000;//昨天

        TimeUtils.getNowMills();
        Long theTime = new Long(timestamp) * 1000l;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.getNowDate());
        Calendar theCalendar = Calendar.getInstance();
        theCalendar.setTime(TimeUtils.millis2Date(theTime));
        boolean isSameYear = calendar.get(Calendar.YEAR) == theCalendar.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear && calendar.get(Calendar.MONTH) == theCalendar.get(Calendar.MONTH);
        boolean isSameDay = isSameMonth && calendar.get(Calendar.DAY_OF_MONTH) == theCalendar.get(Calendar.DAY_OF_MONTH);
        if (!isSameYear) {//不是同一年
            str = formatTimestamp(timestamp, "yyyy年MM月dd日");
        } else if (!isSameMonth) {//不是一个月
            str = formatTimestamp(timestamp, "MM月dd日");
        } else if (calendar.get(Calendar.WEEK_OF_YEAR) != theCalendar.get(Calendar.WEEK_OF_YEAR)) {//不是一个星期
            str = formatTimestamp(timestamp, "MM月dd日");
        } else {
            if (!isSameYear) {
                str = formatTimestamp(timestamp, "yyyy年MM月dd日");
            } else {
                int dayCha = calendar.get(Calendar.DAY_OF_YEAR) - theCalendar.get(Calendar.DAY_OF_YEAR);
                // The yesterday test uses the millisecond window of the day before today's
                // midnight, not the calendars, and it is checked before isSameDay.
                if (yesterday < theTime && theTime < todayTime) {
                    str = "昨天 " + formatTimestamp(timestamp, "HH:mm");
                } else if (isSameDay) {//今天
                    str = formatTimestamp(timestamp, "HH:mm");
                } else {//显示星期几
                    // This branch covers the same week but neither yesterday nor today. The date
                    // is formatted as yyyy-MM-dd and parsed back by getWeekdayName to find its
                    // weekday.
                    str = formatTimestamp(timestamp, "yyyy-MM-dd");
                    str = getWeekdayName(str);
                }
            }
        }
        return str;
    }

    /**
     * Uses the default locale and time zone, and converts the seconds value to milliseconds before
     * formatting.
     */
    public static String formatTimestamp(int timestamp, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Long(timestamp) * 1000l);
    }


    /**
     * The value is multiplied by 1000 before formatting, so callers pass seconds, as with
     * formatTimestamp.
     */
    public static String formatMillis(long millis, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date(millis * 1000l));
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a Chinese weekday label.
     * Exactly one branch matches, so the result is a single label. If parsing fails, the stack
     * trace is printed and the calendar keeps the current time, so today's weekday is returned.
     */
    public static String getWeekdayName(String date) {
        String week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 1)
            week += week + "星期天";
        if (cal.get(Calendar.DAY_OF_WEEK) == 2)
            week += week + "星期一";
        if (cal.get(Calendar.DAY_OF_WEEK) == 3)
            week += week + "星期二";
        if (cal.get(Calendar.DAY_OF_WEEK) == 4)
            week += week + "星期三";
        if (cal.get(Calendar.DAY_OF_WEEK) == 5)
            week += week + "星期四";
        if (cal.get(Calendar.DAY_OF_WEEK) == 6)
            week += week + "星期五";
        if (cal.get(Calendar.DAY_OF_WEEK) == 7)
            week += week + "星期六";
        return week;
    }

}
