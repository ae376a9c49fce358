// Stand-in for AndroidUtilCode (com.blankj.utilcode): time conversions, default pattern yyyy-MM-dd HH:mm:ss.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    private static DateFormat defaultFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString() {
        return millis2String(getNowMills());
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    public static String millis2String(long millis) {
        return millis2String(millis, defaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** Milliseconds of the time text, or -1 if it does not match the default pattern. */
    public static long string2Millis(String time) {
        return string2Millis(time, defaultFormat());
    }

    /** Milliseconds of the time text, or -1 if it does not match the format. */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    /** The date of the time text, or null if it does not match the default pattern. */
    public static Date string2Date(String time) {
        try {
            return defaultFormat().parse(time);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** The Chinese day of the week, such as 周一. */
    public static String getChineseWeek(Date date) {
        return new SimpleDateFormat("E", Locale.CHINA).format(date);
    }

    public static String getChineseWeek(long millis) {
        return getChineseWeek(new Date(millis));
    }

    /** The Calendar field (YEAR, MONTH from 0, DAY_OF_MONTH ...) of a time text in the default pattern. */
    public static int getValueByCalendarField(String time, int field) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(string2Date(time));
        return cal.get(field);
    }
}
