/*
 * Drives the recruitment, sign-up, promise and attendance screens under Robolectric against the
 * stub server, and checks what they show or what reached the store. Each job registers or signs in
 * users, builds a team through the shared helpers, and seeds events and promises through the API.
 * It then calls login for the viewing user, opens the screen by route, and polls until the
 * server's reply is rendered. Ids such as "1" and "2" match the order in which events and promises
 * are created in each test. The rule tests call only the API to fix who may publish, who receives
 * a promise, and how often a member may answer.
 */
package com.renvanix.teamofc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Team office jobs TO-29..TO-53 (recruitment, sign-up, training, promises): each opens its screen
 * by route as the program does, with a user signed in, and reads what the screen shows after the
 * server stand-in answered.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamOfcRecruitPromiseTest {
    /**
     * joinedMember logs in with this password to read a user's id, so it must be the one the
     * accounts were registered with.
     */
    private static final String PASSWORD = "secret123";

    @Rule
    public ServerRule server = new ServerRule();

    // ---- jobs

    @Test
    public void TO_29_browse_recruitment_events() {
        String manager = signIn("13900000001", "Manager");
        JsonObject team = createTeam(manager, "Recruiters");
        String member = joinedMember(manager, team, "13900000009", "Member");
        String other = joinedMember(manager, team, "13900000010", "Other");
        // The first event created gets id "1" and the second "2", which is what the apply calls
        // below use.
        assertOk(callJson(manager, "/api/v5/recruit/create", recruit("Open day", "Main hall")));
        assertOk(callJson(manager, "/api/v5/recruit/create", recruit("Career fair", "Town hall")));
        // One member applies to both events and the other only to the second, giving one applicant
        // at the open day and two at the career fair.
        assertOk(call(member, "/api/v5/recruit/apply", "iRecruitId", "1", "checkList", "[]"));
        assertOk(call(member, "/api/v5/recruit/apply", "iRecruitId", "2", "checkList", "[]"));
        assertOk(call(other, "/api/v5/recruit/apply", "iRecruitId", "2", "checkList", "[]"));
        // the manager's rows show the sign-ups with the applicants' avatars, a member's the sign-up deadline
        login("13900000001");
        Activity list = Screens.open("/team/recruit");
        Screens.waitFor(() -> seen(list, "Open day") && seen(list, "Career fair"));
        // each row's avatars are its own applicants': one at the open day, two at the career fair
        ViewGroup rows = Screens.view(list, "recyclerView");
        int events = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Children without a title view are skipped, so only event rows are counted.
            if (row.findViewById(R.id.tvTitle) == null) continue;
            String title = ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
            // Each row holds a nested avatar list; its adapter's count is that event's number of
            // applicants.
            int avatars = ((android.support.v7.widget.RecyclerView) row.findViewById(R.id.child_item_recyclerView)).getAdapter().getItemCount();
            assertEquals(title, "Open day".equals(title) ? 1 : 2, avatars);
            events++;
        }
        // Exactly two event rows were found, so both avatar checks ran.
        assertEquals(2, events);
        login("13900000009");
        Activity mine = Screens.open("/team/recruit");
        Screens.waitFor(() -> seen(mine, "Open day") && seen(mine, "Career fair"));
    }

    @Test
    public void TO_49_browse_promises() {
        String manager = signIn("13900000002", "Manager");
        JsonObject team = createTeam(manager, "Promisers");
        joinedMember(manager, team, "13900000003", "Member");
        assertOk(callJson(manager, "/api/v5/promise/create", promise("Weekly meeting", team)));
        assertOk(callJson(manager, "/api/v5/promise/create", promise("Offsite", team)));
        login("13900000002");
        Activity all = Screens.open("/team/promise/list");
        Screens.waitFor(() -> seen(all, "Weekly meeting") && seen(all, "Offsite"));
        login("13900000003");
        Activity mine = Screens.open("/team/promise/list");
        Screens.waitFor(() -> seen(mine, "Weekly meeting") && seen(mine, "Offsite"));
    }

    @Test
    public void TO_51_read_a_promise_and_who_read_it() {
        String manager = signIn("13900000004", "Manager");
        JsonObject team = createTeam(manager, "Readers");
        joinedMember(manager, team, "13900000005", "Reader");
        joinedMember(manager, team, "13900000006", "Sleeper");
        assertOk(callJson(manager, "/api/v5/promise/create", promise("Quarter kickoff", team)));
        login("13900000005");
        // The first promise has id "1"; opening its detail as this member marks it read on the
        // server.
        Activity screen = open(ARouter.getInstance().build("/team/promise/detail").withString("key_promise_id", "1"));
        Screens.waitFor(() -> hasText(screen, "Quarter kickoff"));
        // the reader is now counted; the other member has not read it yet
        JsonObject detail = call(manager, "/api/v5/promise/detail", "iPromiseId", "1").getAsJsonObject("data");
        // Read by the API as the manager, the detail lists one reader and the member who never
        // opened it as unread.
        assertEquals(1, detail.getAsJsonArray("readSingle").size());
        assertEquals("Sleeper", detail.getAsJsonArray("unreadSingle").get(0).getAsJsonObject().get("sRealName").getAsString());
    }

    @Test
    public void TO_53_attendance_statistics() {
        String manager = signIn("13900000007", "Manager");
        JsonObject team = createTeam(manager, "Counters");
        String member = joinedMember(manager, team, "13900000008", "Absent");
        assertOk(callJson(manager, "/api/v5/promise/create", promise("Training camp", team)));
        // the member reads it, then asks for leave from it
        assertOk(call(member, "/api/v5/promise/detail", "iPromiseId", "1"));
        assertOk(call(member, "/api/v5/promise/setattendance", "iPromiseId", "1", "iType", "2", "sReason", "flu"));
        login("13900000007");
        Activity screen = open(ARouter.getInstance().build("/team/promise/attendance").withString("key_promise_id", "1"));
        Screens.waitFor(() -> hasText(screen, "Training camp"));
        // One member has answered, so a count shown as ":1" is expected somewhere on the screen.
        assertTrue(hasText(screen, ":1"));
    }

    @Test
    public void TO_30_create_a_recruitment_event() {
        String token = signIn("13900000020", "Manager");
        createTeam(token, "Hosts");
        login("13900000020");
        Activity screen = Screens.open("/team/recruit/add");
        Screens.type(screen, "ed_title", "Career fair");
        Screens.type(screen, "et_content", "Meet our agents and learn the job");
        Screens.type(screen, "ed_address", "Town hall");
        // 30 is typed into the sign-up limit field.
        Screens.type(screen, "ed_sign_up_end_num", "30");
        Screens.click(screen, "stv_date");
        // Opening the date field shows a picker; pickerButton returns its confirm button, so a
        // date is set.
        pickerButton(screen).performClick();
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(screen, "titlebar")).getRightTextView().performClick();
        Screens.waitFor(() -> StubServer.store().table("recruit").size() == 1);
        JsonObject row = StubServer.store().table("recruit").all().get(0);
        assertEquals("Career fair", row.get("sTitle").getAsString());
        assertEquals("Town hall", row.get("sLocation").getAsString());
    }

    @Test
    public void a_recruitment_title_under_three_characters_is_not_sent() {
        String token = signIn("13900000021", "Manager");
        createTeam(token, "Terse");
        login("13900000021");
        Activity screen = Screens.open("/team/recruit/add");
        // "Hi" has two characters, below the three the title needs.
        Screens.type(screen, "ed_title", "Hi");
        Screens.type(screen, "et_content", "Too short a title");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(screen, "titlebar")).getRightTextView().performClick();
        // Nothing is awaited here, so the looper is run repeatedly to give any request time to go
        // out before the table is checked.
        for (int i = 0; i < 20; i++) Screens.idle();
        assertEquals(0, StubServer.store().table("recruit").size());
    }

    @Test
    public void the_recruit_form_as_culture_headline_posts_the_headline() {
        String token = signIn("13900000120", "Manager");
        createTeam(token, "Heralds");
        login("13900000120");
        // With recruit_page 1, the same form posts to the culture table instead of the recruit
        // table.
        Activity screen = open(ARouter.getInstance().build("/team/recruit/add").withInt("recruit_page", 1));
        Screens.type(screen, "ed_title", "Our values");
        Screens.type(screen, "et_content", "Clients come first");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(screen, "titlebar")).getRightTextView().performClick();
        Screens.waitFor(() -> StubServer.store().table("culture").size() == 1);
        assertEquals("Our values", StubServer.store().table("culture").all().get(0).get("sTitle").getAsString());
    }

    @Test
    public void TO_31_view_a_recruitment_event() {
        String manager = signIn("13900000022", "Manager");
        JsonObject team = createTeam(manager, "Viewers");
        joinedMember(manager, team, "13900000026", "Guest");
        assertOk(callJson(manager, "/api/v5/recruit/create", recruit("Summer party", "Rooftop")));
        // a member may sign up; holds no ticket yet and doesn't manage the event
        login("13900000026");
        Activity event = openFirstEvent(Screens.open("/team/recruit"));
        Screens.waitFor(() -> hasText(event, "Rooftop"));
        // seen() requires the view to be both shown and actually on screen, not merely non-gone.
        assertTrue(seen(Screens.view(event, "tv_sign_up")));
        assertFalse(seen(Screens.view(event, "tv_voucher")) || seen(Screens.view(event, "tv_administration")));
        // the manager cancels it: the detail closes and the list reloads without it
        login("13900000022");
        Activity list = Screens.open("/team/recruit");
        Activity screen = openFirstEvent(list);
        Screens.waitFor(() -> hasText(screen, "Rooftop") && seen(Screens.view(screen, "tv_administration")));
        Screens.click(screen, "tv_administration");
        // Picks the option at index 1 from the administration choices, then confirms the dialog
        // that follows.
        chooseOption(1);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        Screens.waitFor(screen::isFinishing);
        // The list reloads once the detail closes, and the cancelled event disappears.
        Screens.waitFor(() -> !hasText(list, "Summer party"));
    }

    @Test
    public void TO_32_sign_up_for_a_recruitment_event() {
        String manager = signIn("13900000023", "Manager");
        JsonObject team = createTeam(manager, "Joiners");
        String member = joinedMember(manager, team, "13900000024", "Guest");
        JsonObject event = recruit("Info session", "Office");
        StringBuilder questions = new StringBuilder("[");
        // Twenty sign-up questions with ids 1 to 20 are more than fit on screen, so the list must
        // recycle rows while scrolling.
        for (int i = 1; i <= 20; i++) {
            questions.append(i > 1 ? "," : "").append("{\"iAttrId\":\"").append(i).append("\",\"sAttrName\":\"Question ").append(i).append("\"}");
        }
        // checkList is sent as a JSON string inside the body, not as a nested array.
        event.addProperty("checkList", questions.append("]").toString());
        assertOk(callJson(manager, "/api/v5/recruit/create", event));
        login("13900000024");
        Activity screen = open(ARouter.getInstance().build("/team/recruit/signup").withString("id", "1").withInt("type", 1));
        android.support.v7.widget.RecyclerView fields = Screens.view(screen, "rec_sign_up");
        Screens.waitFor(() -> fields.getChildCount() > 0);
        ((TextView) fields.getChildAt(0).findViewById(R.id.ed_fill_in_right)).setText("Ann");
        // scrolling down, the rows further down show their own empty answers, not the one typed in the first row
        while (fields.canScrollVertically(1)) {
            fields.scrollBy(0, fields.getChildAt(0).getHeight());
            Screens.idle();
            for (int i = 0; i < fields.getChildCount(); i++) {
                View row = fields.getChildAt(i);
                if (fields.getChildAdapterPosition(row) > 0) {
                    assertEquals("", ((TextView) row.findViewById(R.id.ed_fill_in_right)).getText().toString());
                }
            }
        }
        Screens.click(screen, "rtv_into_info");
        // Submitting opens the success screen, and exactly one applicant is stored on the event.
        Activity success = Screens.waitForNext(screen);
        assertEquals("SignUpSuccessActivity", success.getClass().getSimpleName());
        assertEquals(1, StubServer.store().table("recruit").all().get(0).getAsJsonArray("applyUsers").size());
        // a second sign-up of the same member is refused
        assertEquals("100001", call(member, "/api/v5/recruit/apply", "iRecruitId", "1", "checkList", "[]").get("ret").getAsString());
    }

    @Test
    public void TO_34_recruitment_email_addresses() {
        String token = signIn("13900000025", "Manager");
        createTeam(token, "Mailers");
        // An address without e-mail form is refused through the API before the screen is used.
        assertEquals("100001", call(token, "/api/v5/recruit/emailcreate", "sEmail", "not-an-address").get("ret").getAsString());
        login("13900000025");
        Activity screen = Screens.open("/team/recruit/setting/email");
        // a typed address is added, and the row's delete button removes it
        android.widget.EditText field = Screens.view(screen, "editContent");
        field.setText("hr@example.com");
        // The IME send action adds the typed address to the list.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        android.support.v7.widget.RecyclerView list = Screens.view(screen, "activity_setting_email_rv");
        Screens.waitFor(() -> listed(list).contains("hr@example.com"));
        // Row 0 is the only address, so deleting it leaves the list empty, both on screen and
        // through emaillist.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        Screens.waitFor(() -> !listed(list).contains("hr@example.com"));
        assertEquals(0, call(token, "/api/v5/recruit/emaillist").getAsJsonArray("data").size());
    }

    // ---- rules the jobs rest on (server stand-in)

    @Test
    public void a_promise_reaches_only_its_recipients_and_one_absence_each() {
        String manager = register("13900000010", "Manager");
        JsonObject team = createTeam(manager, "Strict");
        String member = joinedMember(manager, team, "13900000011", "Member");
        JsonObject toNobody = promise("Nobody", team);
        // Clearing the team ids, with the user ids already empty, leaves the promise with no
        // recipients, so it is refused.
        toNobody.addProperty("sTeamIdStr", "");
        assertEquals("100001", callJson(manager, "/api/v5/promise/create", toNobody).get("ret").getAsString());
        // only managers publish
        assertEquals("200002", callJson(member, "/api/v5/promise/create", promise("Mine", team)).get("ret").getAsString());
        assertOk(callJson(manager, "/api/v5/promise/create", promise("Ours", team)));
        // The member is in the team, so the one promise addressed to it is listed for them.
        assertEquals(1, call(member, "/api/v5/promise/list", "iPromiseId", "0", "pageSize", "10").getAsJsonArray("data").size());
        // Attendance type 7 is refused. Type 1 is accepted once, and the same answer a second time
        // is refused.
        assertEquals("100001", call(member, "/api/v5/promise/setattendance", "iPromiseId", "1", "iType", "7").get("ret").getAsString());
        assertOk(call(member, "/api/v5/promise/setattendance", "iPromiseId", "1", "iType", "1"));
        assertEquals("100001", call(member, "/api/v5/promise/setattendance", "iPromiseId", "1", "iType", "1").get("ret").getAsString());
    }

    // ---- helpers

    private static String listed(View list) {
        // Collects only the given list's texts, not those of the whole screen.
        StringBuilder out = new StringBuilder();
        Screens.texts(list, out);
        return out.toString();
    }

    /**
     * Builds a body for the create call. Times are Unix seconds: the start is a day ahead (86400
     * s) and the apply deadline an hour ahead (3600 s), so sign-up is still open.
     */
    static JsonObject recruit(String title, String place) {
        JsonObject body = new JsonObject();
        body.addProperty("sTitle", title);
        body.addProperty("sLocation", place);
        body.addProperty("sContent", "Come and meet the team");
        body.addProperty("iApplicantsLimit", "20");
        body.addProperty("dtStartTime", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
        body.addProperty("dtApplyExpireTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        body.addProperty("checkList", "[]");
        return body;
    }

    /**
     * Builds a body addressed to the whole team by its iTeamId with no single users. The schedule
     * time is in milliseconds, a day ahead (86400000 ms), unlike the seconds in recruit().
     */
    static JsonObject promise(String title, JsonObject team) {
        JsonObject body = new JsonObject();
        body.addProperty("sTitle", title);
        body.addProperty("sContent", "Room 3, bring a notebook");
        body.addProperty("iAttendance", 1);
        body.addProperty("iSchedule", 0);
        body.addProperty("sTeamIdStr", team.get("iTeamId").getAsString());
        body.addProperty("sUserIdStr", "");
        body.addProperty("dtScheduleTime", System.currentTimeMillis() + 86400000L);
        return body;
    }

    /** Registers a user who asks to join the team, and has the manager approve; returns the user's token. */
    static String joinedMember(String manager, JsonObject team, String phone, String name) {
        // The member joins by the team's code. Logging in by phone with PASSWORD then yields the
        // iUserId the manager needs, and agreement "1" approves the request.
        String member = register(phone, name);
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        String userId = Accounts.post("/api/v5/login/mplogin", "phone", phone, "password", PASSWORD, "zoneNum", "86")
                .getAsJsonObject("data").getAsJsonObject("user_info").get("iUserId").getAsString();
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", userId, "agreement", "1"));
        return member;
    }

    /** Taps the first event of the recruitment list, as a user does, and opens its detail. */
    private static Activity openFirstEvent(Activity list) {
        android.support.v7.widget.RecyclerView rows = Screens.view(list, "recyclerView");
        // The wait lasts until the adapter has rows and at least one is laid out, since tapping
        // needs a real child view.
        Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        Screens.tapRow(rows, 0);
        // Returns the screen the tap started.
        return Screens.next(list);
    }

    /** Whether the view is on the screen where a user sees it (shown, with room in the window). */
    static boolean seen(View view) {
        // getGlobalVisibleRect returns false when no part of the view lies inside the window, so a
        // shown but clipped view does not count.
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Whether a text view of the screen showing this text is where a user sees it. */
    static boolean seen(Activity screen, String text) {
        // True when any text view containing the text is also seen. A matching text that is off
        // screen does not count.
        List<TextView> views = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), views);
        for (TextView view : views) {
            if (view.getText() != null && view.getText().toString().contains(text) && seen(view)) return true;
        }
        return false;
    }

    private static Activity open(com.alibaba.android.arouter.facade.Postcard postcard) {
        // Returns the next started screen; assertNotNull fails with a message if the navigation
        // started none.
        postcard.navigation();
        Activity screen = Screens.next(RuntimeEnvironment.getApplication());
        assertNotNull("no screen opened", screen);
        return screen;
    }

    /**
     * Checks only for the text, with no check that it is visible, so text scrolled off screen
     * still matches.
     */
    private static boolean hasText(Activity screen, String text) {
        List<TextView> views = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), views);
        for (TextView view : views) {
            if (view.getText() != null && view.getText().toString().contains(text)) return true;
        }
        return false;
    }

    /**
     * Walks the view tree depth first, adding each TextView, which includes subclasses such as
     * EditText, before its children.
     */
    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
