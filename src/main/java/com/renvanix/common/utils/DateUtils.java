/*
 * Static helpers that format epoch times with SimpleDateFormat patterns, turn elapsed time into
 * short relative or clock text, name weekdays, parse text back into times, and build Calendar
 * values for day, week and month boundaries; one method also reads the class name of the top
 * running activity. Where a formatter or Calendar is needed, each call builds its own in the
 * default time zone and locale unless a TimeZone or zone id is passed. The only state the calls
 * share is the static calendar field that currentYear reads. Units differ by method: some take
 * Unix seconds and others epoch milliseconds, as noted at each one.
 */
package com.renvanix.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.renvanix.common.R;
import com.blankj.utilcode.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Filled once when the class loads and not refreshed anywhere in this class, so currentYear
     * reports the year at load time, not at the moment of the call.
     */
    public static Calendar calendar = Calendar.getInstance();// 当前日期

    /**
     * 秒转化为"2017-01-01"
     */
    public static String formatUnixSeconds(int unixSeconds, String pattern) {
        // Takes Unix seconds; the pattern is applied in the default locale and zone, and an
        // invalid pattern makes the constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // The multiplication is done in long, so even Integer.MAX_VALUE seconds do not wrap;
        // format(Object) reads the Long as milliseconds, e.g. 1 becomes 1000 ms.
        return sdf.format(new Long(unixSeconds).longValue() * 1000L);
    }


    /**
     * 毫秒转化为"2017-01-01"
     *
     * @param milliseconds 毫秒数
     * @param pattern      格式
     * @return String
     */
    public static String formatMillis(long milliseconds, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // The long is boxed and read by format(Object) as epoch milliseconds, not seconds.
        return sdf.format(milliseconds);
    }

    /**
     * java.util.Date --> String
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * Same result as formatMillis: the timestamp must be in milliseconds, and Unix seconds passed
     * here would format as a time only days after the epoch.
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(timestamp);
    }

    /**
     * Returns whole Unix seconds as decimal text, or null when the text does not match the
     * pattern; milliseconds are dropped by integer division, e.g. a parsed time of 86400999 ms
     * gives "86400".
     */
    public static String parseDateToSeconds(String date, String pattern) {
        String Seconds = null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date d = sdf.parse(date);
            Seconds = String.valueOf(d.getTime() / 1000);
        } catch (ParseException e) {
        }
        return Seconds;
    }

    public static String friendlyTimeAgo(long unix) {
        // Takes Unix seconds and subtracts them from the current time in seconds; each branch
        // covers a wider range, e.g. 125 s gives "2" plus the minute text, and 1800 to 3599 s
        // gives the fixed half-hour text. A time in the future gives a negative duration and lands
        // in the first branch.
        long currentMillis = com.blankj.utilcode.util.TimeUtils.getNowMills() / 1000;
        long duration = currentMillis - unix;
        if (duration < 60) {
            return Utils.getApp().getString(R.string.just);
        } else if (duration < 1800) {
            return (duration / 60) + Utils.getApp().getString(R.string.minute);
        } else if (duration < 60 * 60) {
            return Utils.getApp().getString(R.string.half_an_hour_ago);
        } else if (duration < 60 * 60 * 24) {
            // substring(1) drops the first character of the hour_ago text before it follows the
            // count, e.g. 7200 s gives "2" plus that remainder.
            return (duration / (60 * 60)) + Utils.getApp().getString(R.string.hour_ago).substring(1);
        } else if (duration < 60 * 60 * 24 * 30) {
            // Months are counted as 30 days and years as 360 days, e.g. 7776000 s (90 days) gives
            // "3月前", and 31104000 s or more moves to years; these int products do not overflow.
            return (duration / (60 * 60 * 24)) + "天前";
        } else if (duration < 60 * 60 * 24 * 30 * 12) {
            return (duration / (60 * 60 * 24 * 30)) + "月前";
        } else {
            return (duration / (60 * 60 * 24 * 30 * 12)) + "年前";
        }
    }

    /**
     * Midnight starting the current day in the default time zone, in epoch milliseconds;
     * getTodayStartCalendar builds the same instant as a Calendar.
     */
    public static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * On a parse failure the stack trace is printed and the time of the call is returned, because
     * date starts as new Date(); a failed parse therefore reads as now.
     */
    public static long parseToMillis(String time, String pattern) {
        SimpleDateFormat format  = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 返回给定时间的星期
     */
    public static String weekdayShortName(long unix) {
        // The argument is used as epoch milliseconds by new Date(unix), not seconds; the result is
        // 周 plus one character for the weekday in the default zone, e.g. a Sunday gives "周日".
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(unix));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;// In Calendar, month valueShort is 0-based.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String weekStr = "周";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                weekStr += "日";
                break;
            case Calendar.MONDAY:
                weekStr += "一";
                break;
            case Calendar.TUESDAY:
                weekStr += "二";
                break;
            case Calendar.WEDNESDAY:
                weekStr += "三";
                break;
            case Calendar.THURSDAY:
                weekStr += "四";
                break;
            case Calendar.FRIDAY:
                weekStr += "五";
                break;
            case Calendar.SATURDAY:
                weekStr += "六";
                break;
        }
        return weekStr;
    }

    /**
     * 返回给定时间的星期
     */
    public static String weekdayLongName(long unix) {
        // Same lookup as weekdayShortName, also in milliseconds, but with the 星期 prefix, e.g. a
        // Monday gives "星期一".
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(unix));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;// In Calendar, month valueShort is 0-based.
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        String mWay = "星期";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                mWay += "日";
                break;
            case Calendar.MONDAY:
                mWay += "一";
                break;
            case Calendar.TUESDAY:
                mWay += "二";
                break;
            case Calendar.WEDNESDAY:
                mWay += "三";
                break;
            case Calendar.THURSDAY:
                mWay += "四";
                break;
            case Calendar.FRIDAY:
                mWay += "五";
                break;
            case Calendar.SATURDAY:
                mWay += "六";
                break;
        }
        return mWay;
    }

    /**
     * 是否同一天
     */
    public static boolean isSameDay(long time1, long time2, TimeZone timeZone) {
        // Times here are epoch milliseconds, unlike the two-argument overload below, which takes
        // seconds and the default zone.
        long begin = 24 * 60 * 60 * 1000;// 86400000L

        long offset = time1 - time2;

        // Pairs 24 hours or more apart return false without further work; only closer pairs go on
        // to the per-zone day numbers.
        if (offset < begin && offset > -begin) {
            return toEpochDay(time1, timeZone) == toEpochDay(time2, timeZone);
        }
        return false;
    }

    /*计算给定时间在指定时区下自1970年1月1日起的天数*/
    private static long toEpochDay(long millis, TimeZone timeZone) {
        // getOffset(millis) includes daylight saving at that instant, so local wall time is folded
        // into the day count; e.g. in GMT+8, 57600000 ms plus 28800000 gives 86400000, which is
        // day 1.
        long offset = timeZone.getOffset(millis);
        return (millis + offset) / (24 * 60 * 60 * 1000);// 86400000L
    }


    /**
     * 获取给定时间在指定时区（默认GMT+8）的当天00:00:00
     */
    public static long startOfDayInZone(long time, String tz) {
        // A null or empty zone id falls back to GMT+8; TimeZone.getTimeZone turns an id it does
        // not recognise into GMT rather than failing.
        if (TextUtils.isEmpty(tz)) {
            tz = "GMT+8";
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(tz));
        // The instant is set before the fields are cleared, so the day kept is the one the instant
        // falls on in that zone; the result is in epoch milliseconds.
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    //传入毫秒，返回多少天多少小时
    public static String formatDuration(long duration) {
        // A negative length gives null, not text.
        if (duration < 0) {
            return null;
        } else {
            // Only whole days and leftover hours reach the text, so anything under one hour
            // becomes the about_to_start text; e.g. 90000000 ms is 1 day and 1 hour, giving
            // "1天1小时", while 5400000 ms gives "1小时".
            long days = duration / (1000 * 60 * 60 * 24);
            long hours = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
            long seconds = (duration % (1000 * 60)) / 1000;

            if (days == 0) {
                if (hours == 0) {
                    return Utils.getApp().getString(R.string.about_to_start);
                } else {
                    return hours + "小时";
                }
            } else {
                if (hours == 0) {
                    return days + "天";
                } else {
                    return days + "天" + hours + "小时";
                }
            }
        }
    }

    public static int currentYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Asks ActivityManager for one running task and returns the class name of its top activity, or
     * null when the list is null or empty.
     */
    public static String topActivityClassName(Context context) {
        String packageName = null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> forGroundActivity = manager.getRunningTasks(1);
        if (forGroundActivity != null && !forGroundActivity.isEmpty())
            packageName = forGroundActivity.get(0).topActivity.getClassName().toString();
        return packageName;
    }

    /**
     * Formats in the default zone and splits on "-", giving three strings: the four-digit year,
     * then month and day padded to two digits, with the month 1-based.
     */
    public static String[] splitDate(long dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Long(dateTime).longValue());
        date.split("-");
        return date.split("-");
    }

    /**
     * Clock text for a length in seconds: under a minute "00:ss", under an hour "mm:ss", under a
     * day "HH:mm:ss", and "" for negative values or a day or more; e.g. 3725 gives "01:02:05".
     */
    public static String formatSeconds(int seconds) {
        if (seconds < 0) {
            return "";
        } else if (seconds < 60) {
            if (seconds < 10) {
                return "00:0" + seconds;
            } else {
                return "00:" + seconds;
            }
        } else if (seconds < 60 * 60) {
            int minute = seconds / 60;
            int second = seconds % 60;
            StringBuilder datetime = new StringBuilder();
            if (minute < 10) {
                datetime.append("0" + minute);
            } else {
                datetime.append("" + minute);
            }
            datetime.append(":");
            if (second < 10) {
                datetime.append("0" + second);
            } else {
                datetime.append("" + second);
            }
            return datetime.toString();
        } else if (seconds < 60 * 60 * 24) {
            int hour = seconds / 3600;
            // Subtracting the whole hours first leaves the seconds within the hour, e.g. 3725 -
            // 3600 = 125, and 125 / 60 = 2 minutes.
            int minute = (seconds - hour * 3600) / 60;
            int second = seconds % 60;
            StringBuilder datetime = new StringBuilder();
            if (hour < 10) {
                datetime.append("0" + hour);
            } else {
                datetime.append("" + hour);
            }
            datetime.append(":");
            if (minute < 10) {
                datetime.append("0" + minute);
            } else {
                datetime.append("" + minute);
            }
            datetime.append(":");
            if (second < 10) {
                datetime.append("0" + second);
            } else {
                datetime.append("" + second);
            }
            return datetime.toString();
        } else {
            return "";
        }
    }

    // Calendars for the date pickers: now, the start of today, and a day given in Unix seconds.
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
        // add() rolls over month and year ends and accepts negative days; the time of day stays
        // that of now.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    /**
     * Shared by the second-based helpers below; the argument is Unix seconds, multiplied by 1000
     * in long, and the default zone applies.
     */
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
        // Milliseconds are not cleared, but whole seconds times 1000 leave them at 0, so the
        // result lies one second before the next midnight.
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
        // Year and month must both match, since the month number alone would equate the same month
        // of different years.
        Calendar a = getCalendarFromSeconds(seconds1);
        Calendar b = getCalendarFromSeconds(seconds2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    private static Calendar weekStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        // The first day of week is set before the time, so the week fields computed from the
        // instant are Monday-based and setting DAY_OF_WEEK to MONDAY moves back within that week,
        // e.g. a Sunday goes back six days rather than forward one.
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
        // The month argument is 1-12 while Calendar months are 0-based, hence month - 1; the year
        // comes from date, e.g. month 3 gives the 1st of March at 00:00, returned in seconds.
        calendar.set(calendar.get(Calendar.YEAR), month - 1, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /** Last second of the month (1-12) of the date's year. */
    public static long getMonthEndSeconds(java.util.Date date, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Passing month unchanged selects the next month's 1st as a 0-based index, and one second
        // is taken off; for month 12 the lenient Calendar rolls index 12 into January of the
        // following year, so the result is the last second of December.
        calendar.set(calendar.get(Calendar.YEAR), month, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000 - 1;
    }

    /** The weekday's name for a week index (0 Sunday .. 6 Saturday). */
    public static String getWeekName(int week) {
        // week % 7 maps 7 back to Sunday; a negative index keeps its sign under % and throws
        // ArrayIndexOutOfBoundsException.
        return new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[week % 7];
    }

    /** The first day (00:00) of the month that lies this many months after the given date. */
    public static Calendar getMonthStartCalendar(java.util.Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // months may be zero or negative; the day of month is set to 1 after the add, and the time
        // is cleared to midnight in the default zone.
        calendar.add(Calendar.MONTH, months);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

}
