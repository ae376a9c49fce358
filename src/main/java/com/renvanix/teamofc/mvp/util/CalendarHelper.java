/*
 * Reads and writes events in the device calendar through the CalendarContract content provider.
 * updateEvent first resolves a calendar id with getOrCreateCalendarId: it queries the calendars
 * table and, only when that finds no row, inserts a local calendar as a sync adapter and queries
 * again. updateEvent then rewrites one existing event by its id, while deleteEvent removes an
 * event by id without touching calendars. The static account fields are shared by the creation and
 * insert-URI steps, so they must stay consistent with each other.
 */
package com.renvanix.teamofc.mvp.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.jess.arms.utils.LogUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * Content URIs for the provider's calendars, events and reminders tables, parsed on each use.
     */
    private static String calendarsUri = "content://com.android.calendar/calendars";
    private static String eventsUri = "content://com.android.calendar/events";
    private static String remindersUri = "content://com.android.calendar/reminders";

    /**
     * Identity given to the calendar that createCalendar inserts; accountEmail and accountType are
     * written both as column values and as URI query parameters, so both places must carry the
     * same values.
     */
    private static String calendarName = "boohee";
    private static String accountEmail = "BOOHEE@boohee.com";
    private static String accountType = "com.android.boohee";
    private static String displayName = "BOOHEE账户";


    /**
     * Returns -1 when no calendar exists and creation fails. Otherwise it returns whatever row
     * queryCalendarId reports first, which can belong to any account on the device, not only the
     * one created here.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calendarId = queryCalendarId(context);
        if (calendarId < 0) {
            long code = createCalendar(context);
            // createCalendar returns -1 when the insert yields no URI. On success the id is read
            // back through queryCalendarId rather than taken from the insert result.
            if (code >= 0) {
                calendarId = queryCalendarId(context);
            } else {
                calendarId = -1;
            }
        }
        return calendarId;
    }

    /**
     * Returns the _ID of the first row in the calendars table, or -1 when the cursor is null or
     * holds no rows. No sort order is passed, so "first" is whatever order the provider returns.
     */
    private static int queryCalendarId(Context context) {
        int identity = -1;

        Uri calendarsUriResult = Uri.parse(calendarsUri);
        Cursor calendars = context.getContentResolver().query(calendarsUriResult, null, null, null, null);

        if (calendars == null) {
            if (calendars != null) {
                calendars.close();
            }
            return identity;
        }

        // The finally block closes the cursor on both the early return and the fall-through path.
        try {
            if (calendars.getCount() > 0) {
                //如果存在，就返回第一个CALENDARS_ID
                calendars.moveToFirst();
                return calendars.getInt(calendars.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            if (calendars != null) {
                calendars.close();
            }
        }

        return identity;
    }

    /**
     * Inserts a visible calendar with owner access in the device's default time zone. It returns
     * the new row id parsed from the result URI, or -1 when insert returns null.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountEmail);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountEmail);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(calendarsUri);
        // CALLER_IS_SYNCADAPTER=true together with the account name and type marks the insert as
        // coming from that account's sync adapter. The provider requires this when creating
        // calendars; without it the insert is rejected.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountEmail)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 更新事件
     *
     * @param context       上下文
     * @param title         标题
     * @param description   描述
     * @param reminderTime  提醒时间
     * @param calendarEvent 关联的事件id
     */
    public static void updateEvent(Context context, String title, String description,
                                   long reminderTime, String calendarEvent) {
        // A null context or an unresolvable calendar ends the call silently, with no update and no
        // error.
        if (context == null) {
            return;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return;
        }

        Calendar mCalendar = Calendar.getInstance();

        // start is reminderTime multiplied by 1000, and end is start plus 600,000 ms (10 minutes).
        // For example, reminderTime 1,700,000,000 gives start 1,700,000,000,000 and end
        // 1,700,000,600,000.
        mCalendar.setTimeInMillis(reminderTime);
        long start = mCalendar.getTime().getTime() * 1000;

        mCalendar.setTimeInMillis(start + 10 * 60 * 1000);
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();

        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        // The event is moved into the calendar resolved above, whichever calendar it was in
        // before.
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);

        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The event time zone is fixed here rather than taken from the device default used in
        // createCalendar.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");

        // The update matches a single row by _ID, with calendarEvent bound as a selection
        // argument. The affected-row count is ignored, so an unknown id changes nothing and
        // reports nothing.
        String where = CalendarContract.Events._ID + "=?";
        context.getContentResolver().update(Uri.parse(eventsUri), event, where, new String[]{calendarEvent});
    }

    /**
     * Deletes by appending the id to the events URI. Integer.valueOf runs before the try block, so
     * a non-numeric or null eventId throws NumberFormatException to the caller. Failures inside
     * delete itself are swallowed.
     */
    public static void deleteEvent(Context context, String eventId){
        String where = CalendarContract.Events._ID + "=" + eventId;
        Uri eventsDeleteUri = Uri.parse(eventsUri);
        Uri uri = ContentUris.withAppendedId(eventsDeleteUri, Integer.valueOf(eventId));


        try {
            int deleteCount = context.getContentResolver().delete(uri, null, null);
            // deleteCount is 0 when no event has that id.
            LogUtils.debugInfo("=========deleteCalendarIdEvent==========" + deleteCount);

        } catch (Exception e) {
        }
    }

}
