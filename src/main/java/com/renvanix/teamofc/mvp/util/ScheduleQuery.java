/*
 * Reads events from the device calendar whose start and end both fall inside a time window,
 * skipping rows marked deleted. Each matching event becomes a ScheduleListBean holding its id,
 * title and description, with fixed flags. The caller receives a new list, which is empty when the
 * provider returns no cursor.
 */
package com.renvanix.teamofc.mvp.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleQuery {
    /**
     * Same provider URIs as CalendarHelper; only eventsUri is queried here.
     */
    private static String calendarsUri = "content://com.android.calendar/calendars";
    private static String eventsUri = "content://com.android.calendar/events";
    private static String remindersUri = "content://com.android.calendar/reminders";

    /**
     * 根据时间来查询日程，最后将数据封装在list里面
     */
    public static List<ScheduleListBean> querySchedules(Context context, long startTime, long endTime) {
        //查询是事件的领域或条件字符串
        String selectDateString = "(( " + CalendarContract.Events.DTSTART + " >= "
                + startTime + " ) AND ( "
                + CalendarContract.Events.DTEND + " <= "
                + endTime + " ) )";
        //过滤删除的
        selectDateString += " and (" + CalendarContract.Events.DELETED + " != 1)";
        //需求的行：日期、标题、附注、地点等等
        String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Events._ID,                //事件ID
                CalendarContract.Events.CALENDAR_ID,    //日历ID
                CalendarContract.Events.TITLE,          //标题
                CalendarContract.Events.DESCRIPTION,    //描述
                CalendarContract.Events.DTSTART,        //开始时间
                CalendarContract.Events.DTEND,          //结束时间
                CalendarContract.Events.ALL_DAY,        //是否全天事件
                CalendarContract.Events.EVENT_LOCATION, //地点
                CalendarContract.Events.RRULE,          //使用重复规则，比如不重复，每周一次这种
                CalendarContract.Events.DURATION        //该事件的时间跨度，rfc5545规定的格式
        };

        // The selection keeps only events lying wholly inside [startTime, endTime], with both
        // bounds inclusive. startTime and endTime are written into the SQL text as plain numbers,
        // so they must use the same unit as DTSTART. For example, with a 9:00–10:00 window, an
        // event running 9:30–10:30 is left out.
        List<ScheduleListBean> list = new ArrayList<>();

        //查询并且返回结果
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), EVENT_PROJECTION, selectDateString, null, null);
        // The provider may return a null cursor, in which case the empty list is returned.
        if (eventCursor == null) {
            return list;
        }
        while (eventCursor.moveToNext()) {
            ScheduleListBean bean = new ScheduleListBean();

            String title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
            String description = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
            String location = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION));
            // DTSTART is read as a string and parsed, so a null start makes Long.parseLong throw
            // NumberFormatException.
            long times = Long.parseLong(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART)));
            // formatDateTime drops the milliseconds. The resulting string goes to
            // DateTimePickerUtils.parseDateTime, and that value divided by 1000 fills both the
            // date and time fields.
            String time = formatDateTime(times);

            bean.setiScheduleId(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events._ID)));
            bean.setsContent(title);
            bean.setsRemark(description);
            // The remark flag is set only for a non-empty description; otherwise the bean keeps
            // its default value.
            if (!TextUtils.isEmpty(bean.getsRemark())) {
                bean.setiHaveRemark(1);
            }

            // setLoction, iSetScheduleTime and iHaveRemind get the same values for every event,
            // whatever the row holds.
            bean.setLoction(true);
            bean.setiSetScheduleTime(1);
            bean.setDtStartDate(DateTimePickerUtils.parseDateTime(time)/1000);
            bean.setDtStartTime(DateTimePickerUtils.parseDateTime(time)/1000);
            bean.setiHaveRemind(1);
            list.add(bean);
        }
        eventCursor.close();
        return list;
    }

    /**
     * Builds a new formatter on each call, using the device's default time zone and a 24-hour
     * clock.
     */
    private static String formatDateTime(long time) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return format.format(date);
    }
}
