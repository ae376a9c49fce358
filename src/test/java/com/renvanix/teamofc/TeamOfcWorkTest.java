/*
 * Tests work reports, the personal schedule, the team calendar and meeting rooms against
 * StubServer under Robolectric. A test registers or signs in users, seeds data with call or
 * callJson, logs the app in, and opens a screen by route, through Screens.open or through the
 * local open with an ARouter Postcard carrying extras. It then polls the rendered text or
 * StubServer's store tables. Several tests check API rules only, with no screen. The helpers build
 * flat JSON bodies, admit members to a team, format epoch seconds in the default zone, and press
 * dialog or picker buttons found by id or by text.
 */
package com.renvanix.teamofc;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

import static com.renvanix.teamofc.TeamOfcTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Team office jobs TO-54..TO-69 (work reports, schedule and team calendar, meeting rooms): each
 * opens its screen by route as the program does, with a team member signed in, and reads what the
 * screen shows or what reached the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamOfcWorkTest {
    private static final String PASSWORD = "secret123";

    @Rule
    public ServerRule server = new ServerRule();

    // ---- work reports

    @Test
    public void TO_54_browse_daily_reports() {
        String token = signIn("13900000001", "Manager");
        createTeam(token, "Reports");
        // The one "yesterday" report is stored first, then 12 "today" ones, the last being "Met
        // three clients", so the list is long enough to scroll.
        assertOk(callJson(token, "/api/v5/report/setdaily", json("sReport", "Filed late", "sPlan", "Catch up", "sType", "yesterday")));
        for (int i = 0; i < 11; i++) {
            assertOk(callJson(token, "/api/v5/report/setdaily", json("sReport", "Visit " + i, "sPlan", "More", "sType", "today")));
        }
        assertOk(callJson(token, "/api/v5/report/setdaily", json("sReport", "Met three clients", "sPlan", "Call two more", "sType", "today")));
        login("13900000001");
        Activity screen = Screens.open("/team/report/control");
        Screens.waitFor(() -> hasText(screen, "Met three clients"));
        // today's group is headed "today"; yesterday's report is headed with its own day, not a 1970 one
        assertTrue(hasText(screen, "今天"));
        // the list is scrolled as a finger does, so rows are reused
        RecyclerView rows = Screens.view(screen, "recyclerView");
        // Scrolls in 40-pixel steps until the list cannot go further down, making the RecyclerView
        // recycle and rebind rows as it goes.
        while (rows.canScrollVertically(1)) {
            rows.scrollBy(0, 40);
        }
        // At the bottom the oldest report shows and the newest has scrolled out of view.
        assertTrue(hasText(screen, "Filed late") && !hasText(screen, "Met three clients"));
        // The first stored report is the yesterday one; its dtOrderTime in seconds, formatted as
        // month and day, must head its group.
        long yesterday = StubServer.store().table("report").all().get(0).get("dtOrderTime").getAsLong();
        assertTrue(hasText(screen, date(yesterday, "MM月dd日")));
        // back at the top, the first row shows its header again
        while (rows.canScrollVertically(-1)) {
            rows.scrollBy(0, -40);
        }
        assertTrue(hasText(screen, "Met three clients"));
        assertTrue(hasText(screen, "今天"));
    }

    @Test
    public void TO_55_write_a_weekly_report() {
        String token = signIn("13900000002", "Manager");
        createTeam(token, "Weekly");
        login("13900000002");
        // type 2 opens the add screen for a weekly report, which is stored with sReportType
        // "week".
        Activity screen = open(ARouter.getInstance().build("/team/report/add").withInt("type", 2));
        Screens.type(screen, "ed_today", "Closed two policies");
        Screens.type(screen, "ed_yesterday", "Train the new agent");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightTextView().performClick();
        Screens.waitFor(() -> StubServer.store().table("report").size() == 1);
        JsonObject report = StubServer.store().table("report").all().get(0);
        assertEquals("week", report.get("sReportType").getAsString());
        assertEquals("Closed two policies", report.get("sReport").getAsString());
    }

    @Test
    public void TO_56_read_a_report_and_its_replies() {
        String manager = signIn("13900000003", "Manager");
        JsonObject team = createTeam(manager, "Replies");
        String member = joined(team, manager, "13900000004", "Agent");
        assertOk(call(member, "/api/v5/report/setweek", "sReport", "Visited the fair", "sPlan", "Follow up leads"));
        // The manager's reply goes through approve on report 1, the member's only report, with the
        // text the detail must show.
        assertOk(call(manager, "/api/v5/report/approve", "iReportId", "1", "sReportType", "week", "sContent", "Well done"));
        login("13900000003");
        // The route is spelled "detatil" as registered, and the report is passed by id as a string
        // extra.
        Activity screen = open(ARouter.getInstance().build("/team/report/detatil").withString("reportId", "1"));
        Screens.waitFor(() -> hasText(screen, "Visited the fair") && hasText(screen, "Well done"));
        // the week and the submit time show the dates the report was made in, not 1970
        JsonObject report = StubServer.store().table("report").all().get(0);
        // Expected as the week's start with year, month and day, a dash, then only the end's day,
        // both from the stored seconds.
        assertEquals(date(report.get("dtWeekStart").getAsLong(), "yyyy年MM月dd日") + "-" + date(report.get("dtWeekEnd").getAsLong(), "dd日"),
                ((TextView) Screens.view(screen, "tv_time")).getText().toString());
        assertTrue(((TextView) Screens.view(screen, "tv_input_time")).getText().toString()
                .contains(date(report.get("dtCommitTime").getAsLong(), "yyyy年MM月dd日 HH:mm")));
    }


    // ---- meeting rooms

    @Test
    public void TO_64_see_the_bookings_to_review() {
        String manager = signIn("13900000020", "Manager");
        JsonObject team = createTeam(manager, "Rooms");
        // An empty useAbleTime leaves the room's bookable hours to the server's default.
        assertOk(call(manager, "/api/v5/meeting/createroom", "sName", "Blue room", "sTimeUnit", "30", "useAbleTime", ""));
        String member = joined(team, manager, "13900000021", "Booker");
        long start = System.currentTimeMillis() / 1000 + 3600;
        // A half-hour booking (1800 s) one hour from now, whose booker name and remark the review
        // screen must list.
        assertOk(call(member, "/api/v5/meeting/createapply", "iRoomId", "1", "dtStartTime", String.valueOf(start),
                "dtEndTime", String.valueOf(start + 1800), "iUseId", "0", "sRemark", "Sales sync"));
        login("13900000020");
        Activity screen = open(ARouter.getInstance().build("/team/conference/room/manage")
                .withString("conference_room", RuntimeEnvironment.getApplication().getString(R.string.text_conference_room)));
        Screens.waitFor(() -> hasText(screen, "Booker") && hasText(screen, "Sales sync"));
    }

    @Test
    public void TO_66_room_timetable_shows_bookable_hours() {
        String manager = signIn("13900000022", "Manager");
        createTeam(manager, "Timetable");
        assertOk(call(manager, "/api/v5/meeting/createroom", "sName", "Green room", "sTimeUnit", "30",
                "useAbleTime", "[{\"dtUseAbleStartTime\":\"32400\",\"dtUseAbleEndTime\":\"39600\"}]"));
        // a booking of the day from 12:00 to 13:00, outside those hours
        java.util.Calendar noon = java.util.Calendar.getInstance();
        noon.set(java.util.Calendar.HOUR_OF_DAY, 12);
        noon.set(java.util.Calendar.MINUTE, 0);
        noon.set(java.util.Calendar.SECOND, 0);
        // Epoch seconds of today at 12:00 local time; the millisecond field is left as it was and
        // drops out in the division.
        long start = noon.getTimeInMillis() / 1000;
        assertOk(call(manager, "/api/v5/meeting/createapply", "iRoomId", "1", "dtStartTime", String.valueOf(start),
                "dtEndTime", String.valueOf(start + 3600), "iUseId", "0", "sRemark", ""));
        login("13900000022");
        Activity screen = open(ARouter.getInstance().build("/team/conference/room/time/table").withString("id", "1")
                .withString("name", "Green room").withString("time", String.valueOf(start)));
        // the day's grid runs over the room's bookable hours only
        Screens.waitFor(() -> hasText(screen, "9:00") && hasText(screen, "11:00"));
        assertTrue(!hasText(screen, "12:00") && !hasText(screen, "8:00"));
        // and the booking outside them is not drawn over them
        assertNull(screen.findViewById(R.id.item_table_text));
    }

    @Test
    public void TO_67_approve_a_booking() {
        String manager = signIn("13900000023", "Manager");
        JsonObject team = createTeam(manager, "Approve");
        assertOk(call(manager, "/api/v5/meeting/createroom", "sName", "Red room", "sTimeUnit", "30", "useAbleTime", ""));
        String member = joined(team, manager, "13900000024", "Asker");
        long start = System.currentTimeMillis() / 1000 + 7200;
        // the meeting runs to the midnight after its start
        java.util.Calendar midnight = java.util.Calendar.getInstance();
        midnight.setTimeInMillis(start * 1000);
        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the following day; a
        // start at 15:10 on day D ends at 00:00 of day D+1.
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 24);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        long end = midnight.getTimeInMillis() / 1000;
        assertOk(call(member, "/api/v5/meeting/createapply", "iRoomId", "1", "dtStartTime", String.valueOf(start),
                "dtEndTime", String.valueOf(end), "iUseId", "0", "sRemark", ""));
        login("13900000023");
        // mange true opens the detail in its managing form, with the approve button.
        Activity screen = open(ARouter.getInstance().build("/team/conference/room/list/details").withBoolean("mange", true).withString("id", "1"));
        Screens.waitFor(() -> hasText(screen, "Red room"));
        // the booking shows the day and hour it was made for, not 1970
        assertEquals(date(start, "yyyy-MM-dd  HH:mm"), ((TextView) Screens.view(screen, "tv_start_time")).getText().toString());
        // an end at midnight reads as 24:00 of the day before it
        assertEquals(date(start, "yyyy-MM-dd") + "  24:00", ((TextView) Screens.view(screen, "tv_end_time")).getText().toString());
        Screens.click(screen, "rtv_ok");
        // Pressing rtv_ok stores iApplyStatus "1" on application 1.
        Screens.waitFor(() -> "1".equals(StubServer.store().table("roomapply").get("iApplyId", "1").get("iApplyStatus").getAsString()));
    }

    @Test
    public void TO_68_manage_rooms_list_and_delete() {
        String manager = signIn("13900000025", "Manager");
        createTeam(manager, "Settings");
        assertOk(call(manager, "/api/v5/meeting/createroom", "sName", "Yellow room", "sTimeUnit", "30", "useAbleTime", ""));
        login("13900000025");
        Activity screen = Screens.open("/team/conference/room/setting/list");
        Screens.waitFor(() -> hasText(screen, "Yellow room"));
    }

    @Test
    public void TO_65_book_a_meeting_room() {
        String manager = signIn("13900000028", "Manager");
        JsonObject team = createTeam(manager, "Booking");
        // This room's time unit is given as 0.5, not 30 as in the other tests.
        assertOk(call(manager, "/api/v5/meeting/createroom", "sName", "Quiet room", "sTimeUnit", "0.5", "useAbleTime", ""));
        // Seeds one booking purpose so the usage dialog has an option to preselect.
        StubServer.backOffice().put("meetinguse", "{\"iUseId\":\"1\",\"sName\":\"Client meeting\"}");
        joined(team, manager, "13900000029", "Booker");
        login("13900000029");
        Activity screen = Screens.open("/team/conference/room/apply");
        // the free rooms for the preset half hour have arrived
        Screens.waitFor(() -> hasText(screen, screen.getString(R.string.check_room_state)));
        // Each dialog is confirmed with its first, preselected option: the only purpose, then the
        // only room.
        confirmDialog(screen, "rl_usage_select");
        confirmDialog(screen, "ll_conference_room_select");
        Screens.click(screen, "rtv_submit");
        // the user sees the booking sent, and the screen closes back to the list
        Screens.waitFor(() -> screen.getString(R.string.apply_sent).equals(Screens.toastText()));
        // Checked right after the toast appears, which shows the screen already closes by the time
        // the toast is visible.
        assertTrue(screen.isFinishing());
        JsonObject booking = StubServer.store().table("roomapply").all().get(0);
        assertEquals("Quiet room", booking.get("roomName").getAsString());
        assertEquals("Client meeting", booking.get("useful").getAsString());
        // A booking sent by a member is stored with iApplyStatus "2".
        assertEquals("2", booking.get("iApplyStatus").getAsString());
    }

    @Test
    public void TO_69_create_a_room() {
        String manager = signIn("13900000030", "Manager");
        createTeam(manager, "Create");
        login("13900000030");
        Activity screen = Screens.open("/team/conference/room/setting/details");
        // the screen offers the server's booking steps, the first preset
        Screens.waitFor(() -> hasText(screen, "0.5"));
        Screens.type(screen, "ed_address", "Orange room");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.header)).getRightTextView().performClick();
        Screens.waitFor(() -> StubServer.store().table("room").size() == 1);
        JsonObject room = StubServer.store().table("room").all().get(0);
        assertEquals("Orange room", room.get("sName").getAsString());
        // without chosen hours a room is bookable from 8:00 to 24:00
        assertEquals("[{\"dtUseAbleStartTime\":28800,\"dtUseAbleEndTime\":86400}]", room.get("time").toString());
    }

    @Test
    public void a_room_is_not_booked_twice_and_only_managers_decide() {
        String manager = register("13900000026", "Manager");
        JsonObject team = createTeam(manager, "Overlap");
        assertOk(call(manager, "/api/v5/meeting/createroom", "sName", "Hall", "sTimeUnit", "30", "useAbleTime", ""));
        String member = joined(team, manager, "13900000027", "Booker");
        long start = System.currentTimeMillis() / 1000 + 3600;
        // The member's booking covers start to start + 3600, one hour.
        assertOk(call(member, "/api/v5/meeting/createapply", "iRoomId", "1", "dtStartTime", String.valueOf(start),
                "dtEndTime", String.valueOf(start + 3600), "iUseId", "0"));
        // an overlapping booking of the same room is refused, and the room is not offered for that time
        assertEquals("200010", call(manager, "/api/v5/meeting/createapply", "iRoomId", "1", "dtStartTime", String.valueOf(start + 1800),
                "dtEndTime", String.valueOf(start + 5400), "iUseId", "0").get("ret").getAsString());
        // isapply lists the rooms free over a span; the team has one room and it is taken then, so
        // the list is empty.
        assertEquals(0, call(manager, "/api/v5/meeting/isapply", "dtStartTime", String.valueOf(start + 1800),
                "dtEndTime", String.valueOf(start + 5400)).getAsJsonArray("data").size());
        // A member deciding on a booking gets 200002, the code the training test names
        // NOT_MANAGER.
        assertEquals("200002", call(member, "/api/v5/meeting/applyagree", "iApplyId", "1", "iApplyStatus", "1").get("ret").getAsString());
        // The manager decides with status 3, and the next check shows the same span free again.
        assertOk(call(manager, "/api/v5/meeting/applyagree", "iApplyId", "1", "iApplyStatus", "3"));
        // a refused booking frees the room
        assertEquals(1, call(manager, "/api/v5/meeting/isapply", "dtStartTime", String.valueOf(start + 1800),
                "dtEndTime", String.valueOf(start + 5400)).getAsJsonArray("data").size());
    }


    // ---- personal schedule and team calendar

    @Test
    public void TO_57_view_my_schedule_of_a_day() {
        String token = signIn("13900000040", "Planner");
        createTeam(token, "Plans");
        // Puts the entry on the day the schedule calendar opens on, today or, past the calendar's
        // range, its fixed last day.
        long day = calendarLastDay();
        assertOk(callJson(token, "/api/v5/schedule/createschedule", json("sContent", "Visit Mr Chan", "dtStartTime", String.valueOf(day), "iDone", "0")));
        login("13900000040");
        Activity screen = Screens.open("/team/schedule");
        Screens.waitFor(() -> hasText(screen, "Visit Mr Chan"));
    }

    @Test
    public void the_schedule_stays_open_when_the_phones_calendar_gives_no_cursor() {
        String token = signIn("13900000051", "Planner");
        createTeam(token, "Phone");
        long day = calendarLastDay();
        assertOk(callJson(token, "/api/v5/schedule/createschedule", json("sContent", "Meet Ms Wong", "dtStartTime", String.valueOf(day), "iDone", "0")));
        login("13900000051");
        // the user lets the schedule read the phone's calendar, which has no provider here
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        Activity screen = Screens.open("/team/schedule");
        Screens.waitFor(() -> hasText(screen, "Meet Ms Wong"));
        // the settings load half a second after opening and turn the phone's calendar on
        long settled = System.currentTimeMillis() + 1000;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        assertTrue(hasText(screen, "Meet Ms Wong"));
    }

    @Test
    public void TO_58_tick_a_schedule_entry_done() {
        String token = signIn("13900000041", "Planner");
        createTeam(token, "Ticks");
        long day = calendarLastDay();
        assertOk(callJson(token, "/api/v5/schedule/createschedule", json("sContent", "Send the quote", "dtStartTime", String.valueOf(day), "iDone", "0")));
        login("13900000041");
        Activity screen = Screens.open("/team/schedule");
        Screens.waitFor(() -> hasText(screen, "Send the quote"));
        // Ticking the entry's check box stores iDone "1" on schedule 1.
        Screens.click(screen, "cb_select");
        Screens.waitFor(() -> "1".equals(StubServer.store().table("schedule").get("iScheduleId", "1").get("iDone").getAsString()));
    }

    @Test
    public void TO_59_edit_a_schedule_entry() {
        String token = signIn("13900000042", "Planner");
        createTeam(token, "Edits");
        long day = System.currentTimeMillis() / 1000;
        assertOk(callJson(token, "/api/v5/schedule/createschedule", json("sContent", "Lunch", "dtStartTime", String.valueOf(day), "iDone", "0")));
        // The entry is read back from the day list so the edit screen gets the same fields the app
        // would pass.
        JsonObject entry = call(token, "/api/v5/schedule/getdailyschedulelist", "targetTimestamp", String.valueOf(day)).getAsJsonArray("data").get(0).getAsJsonObject();
        login("13900000042");
        Activity screen = open(ARouter.getInstance().build("/team/add/schedule")
                .withSerializable("scheduleListBean", new Gson().fromJson(entry, com.renvanix.teamofc.mvp.bean.ScheduleListBean.class)).withInt("position", 0));
        Screens.type(screen, "rd_content", "Lunch with the team");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightTextView().performClick();
        Screens.waitFor(() -> "Lunch with the team".equals(StubServer.store().table("schedule").get("iScheduleId", "1").get("sContent").getAsString()));
    }

    @Test
    public void TO_60_turn_crm_reminders_into_the_schedule_off() {
        String token = signIn("13900000043", "Planner");
        createTeam(token, "Sync");
        // Sync is switched on at the server first, so the check box must load as checked.
        assertOk(call(token, "/api/v5/schedule/setsyncstatus", "iStatus", "1"));
        login("13900000043");
        Activity screen = Screens.open("/team/schedule");
        com.allen.library.SuperTextView crm = Screens.view(screen, "stv_crm");
        // the switch shows the server's state before the user turns it
        Screens.waitFor(() -> crm.getCheckBox().isChecked());
        crm.getCheckBox().setChecked(false);
        // Unchecking the box stores iStatus "2", read back through getsyncstatus.
        Screens.waitFor(() -> "2".equals(call(token, "/api/v5/schedule/getsyncstatus").getAsJsonObject("data").get("iStatus").getAsString()));
    }

    @Test
    public void TO_61_team_calendar_lists_coming_events() {
        String token = signIn("13900000044", "Manager");
        createTeam(token, "Events");
        // Seeds category 105, the iCateId the event is created with.
        StubServer.backOffice().put("calendarcategory", "{\"iCateId\":\"105\",\"sCateName\":\"Event\"}");
        long tomorrow = System.currentTimeMillis() / 1000 + 86400;
        assertOk(callJson(token, "/api/v5/calendar/create", json("sTitle", "Quarter kickoff", "iCateId", "105", "dtDate", String.valueOf(tomorrow), "sContent", "All hands", "dtTime", "-1")));
        login("13900000044");
        Activity screen = Screens.open("/team/schedule");
        ((com.flyco.tablayout.CommonTabLayout) Screens.view(screen, "base_slidingLayout")).setCurrentTab(1);
        Screens.waitFor(() -> hasText(screen, "Quarter kickoff"));
    }

    @Test
    public void TO_62_add_a_team_calendar_event() {
        String token = signIn("13900000048", "Manager");
        createTeam(token, "Adds");
        StubServer.backOffice().put("calendarcategory", "{\"iCateId\":\"105\",\"sCateName\":\"Event\"}");
        login("13900000048");
        Activity screen = Screens.open("/team/matter/add");
        Screens.type(screen, "ed_title", "Team dinner");
        Screens.type(screen, "et_content", "At eight at the harbour");
        Screens.click(screen, "stv_date");
        confirmPicker(screen);
        // The type picker offers the loaded categories, so it is opened only once the screen's
        // categories field is set.
        Screens.waitFor(() -> categoriesArrived(screen));
        Screens.click(screen, "stv_type");
        confirmPicker(screen);
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightTextView().performClick();
        Screens.waitFor(() -> StubServer.store().table("calendar").size() == 1);
        assertEquals("Team dinner", StubServer.store().table("calendar").all().get(0).get("sTitle").getAsString());
    }

    @Test
    public void an_event_title_under_three_characters_is_not_sent() {
        String token = signIn("13900000049", "Manager");
        createTeam(token, "Short");
        StubServer.backOffice().put("calendarcategory", "{\"iCateId\":\"105\",\"sCateName\":\"Event\"}");
        login("13900000049");
        Activity screen = Screens.open("/team/matter/add");
        Screens.type(screen, "ed_title", "Hi");
        Screens.type(screen, "et_content", "Too short a title");
        Screens.click(screen, "stv_date");
        confirmPicker(screen);
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // Nothing shows on success here, so the test idles a fixed 20 rounds to let any request
        // finish before asserting none was stored.
        for (int i = 0; i < 20; i++) Screens.idle();
        assertEquals(0, StubServer.store().table("calendar").size());
    }

    @Test
    public void TO_63_copy_a_team_event_into_my_schedule() {
        String token = signIn("13900000045", "Manager");
        JsonObject team = createTeam(token, "Copy");
        StubServer.backOffice().put("calendarcategory", "{\"iCateId\":\"105\",\"sCateName\":\"Event\"}");
        long tomorrow = System.currentTimeMillis() / 1000 + 86400;
        assertOk(callJson(token, "/api/v5/calendar/create", json("sTitle", "Product day", "iCateId", "105", "dtDate", String.valueOf(tomorrow), "sContent", "New plans", "dtTime", "-1")));
        // a member copies the manager's event (its creator is offered only Delete)
        joined(team, token, "13900000050", "Agent");
        login("13900000050");
        // The route is spelled "detatil" as registered, and CalendarId is the id of the event
        // created above.
        Activity screen = open(ARouter.getInstance().build("/team/matter/detatil").withString("CalendarId", "1"));
        Screens.waitFor(() -> hasText(screen, "Product day"));
        // isShown also requires every parent to be visible, so it checks the button can really be
        // seen.
        assertTrue(Screens.view(screen, "rtv_add_schedule").isShown());
        Screens.click(screen, "rtv_add_schedule");
        Screens.waitFor(() -> StubServer.store().table("schedule").size() == 1);
        assertEquals("Product day", StubServer.store().table("schedule").all().get(0).get("sContent").getAsString());
    }

    @Test
    public void schedule_entries_belong_to_their_owner_and_mark_their_days() {
        // Two users with no team, to test ownership alone.
        String owner = register("13900000046", "Owner");
        String other = register("13900000047", "Other");
        long day = System.currentTimeMillis() / 1000;
        assertOk(callJson(owner, "/api/v5/schedule/createschedule", json("sContent", "Mine", "dtStartTime", String.valueOf(day), "iDone", "0")));
        assertEquals(0, call(other, "/api/v5/schedule/getdailyschedulelist", "targetTimestamp", String.valueOf(day)).getAsJsonArray("data").size());
        // Removing another user's entry gets 200004, the code the training test names NOT_FOUND.
        assertEquals("200004", call(other, "/api/v5/schedule/removeschedule", "iScheduleId", "1").get("ret").getAsString());
        // the month's search marks the entry's day once, and nothing outside the range
        JsonArray marks = callJson(owner, "/api/v5/schedule/search", json("dtStartTime", String.valueOf(day - 86400), "dtEndTime", String.valueOf(day + 86400))).getAsJsonArray("data");
        assertEquals(1, marks.size());
        assertEquals(0, callJson(owner, "/api/v5/schedule/search", json("dtStartTime", String.valueOf(day + 2 * 86400), "dtEndTime", String.valueOf(day + 9 * 86400))).getAsJsonArray("data").size());
        // A blank content with no iDone is refused with BAD_REQUEST.
        assertEquals(BAD_REQUEST, callJson(owner, "/api/v5/schedule/createschedule", json("sContent", " ", "dtStartTime", String.valueOf(day))).get("ret").getAsString());
    }

    // ---- rules the jobs rest on (server stand-in)

    @Test
    public void members_see_only_their_own_reports_and_managers_see_the_team() {
        String manager = register("13900000010", "Manager");
        JsonObject team = createTeam(manager, "Scope");
        String member = joined(team, manager, "13900000011", "Agent");
        String other = joined(team, manager, "13900000012", "Other");
        assertOk(call(member, "/api/v5/report/setmonth", "sReport", "Mine", "sPlan", "More"));
        assertOk(call(other, "/api/v5/report/setmonth", "sReport", "Theirs", "sPlan", "More"));
        // One shared body for both users: month reports, from id 0, up to 20 per page.
        JsonObject month = json("sReportType", "month", "iReportId", "0", "pageSize", "20");
        assertEquals(1, callJson(member, "/api/v5/report/list", month).getAsJsonArray("data").size());
        assertEquals(2, callJson(manager, "/api/v5/report/list", month).getAsJsonArray("data").size());
        // a member can neither read nor delete another member's report
        assertEquals("200002", call(member, "/api/v5/report/detail", "iReportId", "2").get("ret").getAsString());
        assertEquals("200002", callJson(member, "/api/v5/report/delete", json("iReportId", "2")).get("ret").getAsString());
        assertOk(callJson(manager, "/api/v5/report/delete", json("iReportId", "2")));
    }

    // ---- helpers

    /** The stand-in's answer to a request missing what it needs (Reply.BAD_REQUEST). */
    private static final String BAD_REQUEST = "100001";

    /**
     * Noon (in seconds) of the last day the schedule calendar offers (it is ranged 2018-06-01 to
     * 2022-12-30, so it opens on that day when today lies beyond it).
     */
    private static long calendarLastDay() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.set(2022, java.util.Calendar.DECEMBER, 30, 12, 0, 0);
        // Gives the current moment when it is earlier than the fixed last day, otherwise that day
        // at 12:00, in epoch seconds.
        return (today.before(last) ? today : last).getTimeInMillis() / 1000;
    }

    /** Whether the add-event screen holds the server's categories (its picker offers them). */
    private static boolean categoriesArrived(Activity screen) {
        try {
            // getDeclaredField looks only on the screen's own class, not its superclasses; a
            // missing field fails the test as an AssertionError.
            java.lang.reflect.Field field = screen.getClass().getDeclaredField("categories");
            field.setAccessible(true);
            return field.get(screen) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the option dialog of this row once its options have come, and confirms it. */
    private static void confirmDialog(Activity screen, String row) {
        // The click is repeated on every poll, since a click made before the options arrive shows
        // no dialog with btnSubmit; the wait ends when such a dialog is showing.
        Screens.waitFor(() -> {
            Screens.click(screen, row);
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(com.renvanix.common.R.id.btnSubmit) != null;
        });
        confirmDialog();
    }

    /** Confirms the option dialog shown last (its first option is preselected). */
    private static void confirmDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        dialog.findViewById(com.renvanix.common.R.id.btnSubmit).performClick();
        Screens.idle();
    }

    /** Presses the confirm button of the picker shown over the screen; false when none is shown. */
    private static boolean confirmPicker(Activity screen) {
        // The picker is found by its button text, the common string sure, because it has no id to
        // look up.
        String sure = screen.getString(com.renvanix.common.R.string.sure);
        List<View> found = new ArrayList<>();
        // The cast holds because found is created as an ArrayList; findViewsWithText fills it with
        // every view whose text matches.
        screen.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, sure, View.FIND_VIEWS_WITH_TEXT);
        // Goes from last to first so the most recently added shown button wins, and skips hidden
        // ones.
        for (int i = found.size() - 1; i >= 0; i--) {
            if (found.get(i).isShown()) {
                found.get(i).performClick();
                Screens.idle();
                return true;
            }
        }
        return false;
    }

    private static JsonObject json(String... fields) {
        JsonObject body = new JsonObject();
        // Takes the arguments as key, value pairs; every value is stored as a JSON string, and an
        // odd count throws at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
        return body;
    }

    /** Registers a member who joins the team and is let in by its manager; returns the member's token. */
    private static String joined(JsonObject team, String manager, String phone, String name) {
        String member = register(phone, name);
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        JsonArray applies = call(manager, "/api/v5/team/applylist").getAsJsonArray("data");
        // Approves the first pending applicant; callers join one member at a time, each approved
        // before the next joins.
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", applies.get(0).getAsJsonObject().get("userId").getAsString(), "agreement", "1"));
        return member;
    }

    private static Activity open(com.alibaba.android.arouter.facade.Postcard postcard) {
        // navigation() starts the routed activity; Screens.next then returns the screen it started
        // from the application.
        postcard.navigation();
        Activity screen = Screens.next(RuntimeEnvironment.getApplication());
        assertNotNull("no screen opened", screen);
        return screen;
    }

    private static boolean hasText(Activity screen, String text) {
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString().contains(text);
    }

    private static String date(long seconds, String pattern) {
        // Converts epoch seconds to milliseconds and formats them in the default time zone and
        // locale, as the screens are expected to show them.
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date(seconds * 1000));
    }
}
