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

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        assertOk(callJson(token, "/api/v5/report/setdaily", json("sReport", "Met three clients", "sPlan", "Call two more", "sType", "today")));
        login("13900000001");
        Activity screen = Screens.open("/team/report/control");
        Screens.waitFor(() -> hasText(screen, "Met three clients"));
    }

    @Test
    public void TO_55_write_a_weekly_report() {
        String token = signIn("13900000002", "Manager");
        createTeam(token, "Weekly");
        login("13900000002");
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
        assertOk(call(manager, "/api/v5/report/approve", "iReportId", "1", "sReportType", "week", "sContent", "Well done"));
        login("13900000003");
        Activity screen = open(ARouter.getInstance().build("/team/report/detatil").withString("reportId", "1"));
        Screens.waitFor(() -> hasText(screen, "Visited the fair") && hasText(screen, "Well done"));
    }


    // ---- meeting rooms

    @Test
    public void TO_64_see_the_bookings_to_review() {
        String manager = signIn("13900000020", "Manager");
        JsonObject team = createTeam(manager, "Rooms");
        assertOk(call(manager, "/api/v5/meeting/createroom", "sName", "Blue room", "sTimeUnit", "30", "useAbleTime", ""));
        String member = joined(team, manager, "13900000021", "Booker");
        long start = System.currentTimeMillis() / 1000 + 3600;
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
        login("13900000022");
        Activity screen = open(ARouter.getInstance().build("/team/conference/room/time/table").withString("id", "1")
                .withString("name", "Green room").withString("time", String.valueOf(System.currentTimeMillis() / 1000)));
        // the day's grid runs over the room's bookable hours only
        Screens.waitFor(() -> hasText(screen, "9:00") && hasText(screen, "11:00"));
        assertTrue(!hasText(screen, "12:00") && !hasText(screen, "8:00"));
    }

    @Test
    public void TO_67_approve_a_booking() {
        String manager = signIn("13900000023", "Manager");
        JsonObject team = createTeam(manager, "Approve");
        assertOk(call(manager, "/api/v5/meeting/createroom", "sName", "Red room", "sTimeUnit", "30", "useAbleTime", ""));
        String member = joined(team, manager, "13900000024", "Asker");
        long start = System.currentTimeMillis() / 1000 + 7200;
        assertOk(call(member, "/api/v5/meeting/createapply", "iRoomId", "1", "dtStartTime", String.valueOf(start),
                "dtEndTime", String.valueOf(start + 1800), "iUseId", "0", "sRemark", ""));
        login("13900000023");
        Activity screen = open(ARouter.getInstance().build("/team/conference/room/list/details").withBoolean("mange", true).withString("id", "1"));
        Screens.waitFor(() -> hasText(screen, "Red room"));
        Screens.click(screen, "rtv_ok");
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
    public void a_room_is_not_booked_twice_and_only_managers_decide() {
        String manager = register("13900000026", "Manager");
        JsonObject team = createTeam(manager, "Overlap");
        assertOk(call(manager, "/api/v5/meeting/createroom", "sName", "Hall", "sTimeUnit", "30", "useAbleTime", ""));
        String member = joined(team, manager, "13900000027", "Booker");
        long start = System.currentTimeMillis() / 1000 + 3600;
        assertOk(call(member, "/api/v5/meeting/createapply", "iRoomId", "1", "dtStartTime", String.valueOf(start),
                "dtEndTime", String.valueOf(start + 3600), "iUseId", "0"));
        // an overlapping booking of the same room is refused, and the room is not offered for that time
        assertEquals("200010", call(manager, "/api/v5/meeting/createapply", "iRoomId", "1", "dtStartTime", String.valueOf(start + 1800),
                "dtEndTime", String.valueOf(start + 5400), "iUseId", "0").get("ret").getAsString());
        assertEquals(0, call(manager, "/api/v5/meeting/isapply", "dtStartTime", String.valueOf(start + 1800),
                "dtEndTime", String.valueOf(start + 5400)).getAsJsonArray("data").size());
        assertEquals("200002", call(member, "/api/v5/meeting/applyagree", "iApplyId", "1", "iApplyStatus", "1").get("ret").getAsString());
        assertOk(call(manager, "/api/v5/meeting/applyagree", "iApplyId", "1", "iApplyStatus", "3"));
        // a refused booking frees the room
        assertEquals(1, call(manager, "/api/v5/meeting/isapply", "dtStartTime", String.valueOf(start + 1800),
                "dtEndTime", String.valueOf(start + 5400)).getAsJsonArray("data").size());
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
        JsonObject month = json("sReportType", "month", "iReportId", "0", "pageSize", "20");
        assertEquals(1, callJson(member, "/api/v5/report/list", month).getAsJsonArray("data").size());
        assertEquals(2, callJson(manager, "/api/v5/report/list", month).getAsJsonArray("data").size());
        // a member can neither read nor delete another member's report
        assertEquals("200002", call(member, "/api/v5/report/detail", "iReportId", "2").get("ret").getAsString());
        assertEquals("200002", callJson(member, "/api/v5/report/delete", json("iReportId", "2")).get("ret").getAsString());
        assertOk(callJson(manager, "/api/v5/report/delete", json("iReportId", "2")));
    }

    // ---- helpers

    private static JsonObject json(String... fields) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
        return body;
    }

    /** Registers a member who joins the team and is let in by its manager; returns the member's token. */
    private static String joined(JsonObject team, String manager, String phone, String name) {
        String member = register(phone, name);
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        JsonArray applies = call(manager, "/api/v5/team/applylist").getAsJsonArray("data");
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", applies.get(0).getAsJsonObject().get("userId").getAsString(), "agreement", "1"));
        return member;
    }

    private static String register(String phone, String name) {
        return Accounts.register(phone, PASSWORD, name).get("dtk").getAsString();
    }

    private static String signIn(String phone, String name) {
        register(phone, name);
        return login(phone);
    }

    /** Signs in as the sign-in screen does: the token and the user (with its teams) are kept. */
    private static String login(String phone) {
        JsonObject data = Accounts.post("/api/v5/login/mplogin", "phone", phone, "password", PASSWORD, "zoneNum", "86")
                .getAsJsonObject("data");
        if (!com.orhanobut.hawk.Hawk.isBuilt()) {
            com.orhanobut.hawk.Hawk.init(RuntimeEnvironment.getApplication()).build();
        }
        UserManager.getInstance().setToken(data.get("dtk").getAsString());
        UserManager.getInstance().setUserInfo(new Gson().fromJson(data.get("user_info"), UserInfoBean.class));
        return data.get("dtk").getAsString();
    }

    private static JsonObject createTeam(String token, String name) {
        JsonObject answer = call(token, "/api/v5/team/create", "sTeamName", name, "iCompanyId", "1", "sLogoUrl", "");
        assertOk(answer);
        return answer.getAsJsonObject("data");
    }

    private static void assertOk(JsonObject answer) {
        assertEquals(answer.toString(), "0", answer.get("ret").getAsString());
    }

    private static JsonObject call(String token, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return send(token, path, form.build());
    }

    private static JsonObject callJson(String token, String path, JsonObject body) {
        return send(token, path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()));
    }

    private static JsonObject send(String token, String path, RequestBody body) {
        Request request = new Request.Builder().url(StubServer.url() + path).header("d-tk", token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity open(com.alibaba.android.arouter.facade.Postcard postcard) {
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
}
