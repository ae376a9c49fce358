package com.renvanix.personalcnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.renvanix.common.UserManager;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The personal centre's jobs (PC-xx) through its screens, opened the way the program opens them,
 * against the server stand-in; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static final String PHONE = "13800000001";

    // ---- helpers

    /** Registers the account and signs it in on the sign-in screen; returns the server's login data. */
    private JsonObject signIn() {
        JsonObject login = Accounts.register(PHONE, "abc12345", "Lin Mei");
        Activity screen = Screens.open("/Login/mpLogin");
        Screens.type(screen, "ed_phone_code", PHONE);
        Screens.type(screen, "et_new_password", "abc12345");
        Screens.click(screen, "rtv_login");
        Screens.waitFor(() -> UserManager.getInstance().getToken() != null);
        return login;
    }

    private String userId(JsonObject login) {
        return login.getAsJsonObject("user_info").get("iUserId").getAsString();
    }

    /** Hosts the fragment behind a route the way the main tabs do (a fragment in an activity). */
    private Fragment host(String path, String userId) {
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).withString("iUserId", userId).navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.idle();
        return fragment;
    }

    /** Posts to the stand-in with this token, as a second device of the user would. */
    private static JsonObject post(String path, String token) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(StubServer.url() + path).header("d-tk", token)
                .post(new okhttp3.FormBody.Builder().build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every text shown under the view, in order, after the window has laid out its views again. */
    private static List<String> texts(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits for the screen that this one opens (after a server reply) and opens it. */
    private static Activity opened(Activity from) {
        Activity[] next = new Activity[1];
        Screens.waitFor(() -> (next[0] = Screens.next(from)) != null);
        return next[0];
    }

    /** The list's row at that position, laid out, as the user sees it. */
    private static View row(Activity screen, String listId, int position) {
        texts(screen.getWindow().getDecorView());
        RecyclerView list = Screens.view(screen, listId);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String shown(Activity screen) {
        return String.join(" | ", texts(screen.getWindow().getDecorView()));
    }

    private int lastMessageId;

    /** A message as another part's endpoint or the back office leaves it for the user (unread). */
    private void message(String userId, int type, String title, String buddy) {
        message(userId, type, title, buddy, "teamAnnounce");
    }

    private void message(String userId, int type, String title, String buddy, String kind) {
        StubServer.backOffice().put("message", "{\"iMsgId\":\"" + (++lastMessageId) + "\",\"iUserId\":\"" + userId
                + "\",\"iType\":\"" + type + "\",\"iStatus\":\"1\",\"dtCommitTime\":1700000000,\"sBuddyRealName\":\"" + buddy
                + "\",\"sBody\":{\"iType\":" + type + ",\"sTitle\":\"" + title + "\",\"sContent\":\"" + title
                + " details\",\"sTime\":\"2024-01-01\",\"iDataId\":7,\"sType\":\"" + kind + "\",\"sUrl\":\"\"},\"sImage\":[]}");
    }

    // ---- jobs

    @Test
    public void PC_21_settingsMenuLeadsToSecurityAndNotifications() {
        signIn();
        Activity settings = Screens.open("/personal/setting");
        assertTrue(shown(settings), shown(settings).contains(settings.getString(R.string.setting)));

        Screens.click(settings, "stv_security");
        assertEquals("AccountSecurityActivity", Screens.next(settings).getClass().getSimpleName());
        Screens.click(settings, "stv_new_msg");
        assertEquals("NotificationPermissionsActivity", Screens.next(settings).getClass().getSimpleName());
    }

    @Test
    public void PC_22_signOutEndsTheSessionHereAndOnTheServer() {
        signIn();
        String token = UserManager.getInstance().getToken();
        Activity settings = Screens.open("/personal/setting");
        Screens.click(settings, "tv_out");
        Screens.waitFor(() -> UserManager.getInstance().getToken() == null);
        assertNull(Hawk.get("user"));
        JsonObject answer = post("/api/v5/user/profile", token);
        assertEquals("1001", answer.get("ret").getAsString());
    }

    @Test
    public void PC_23_quietHoursSwitchIsKeptForThisUser() {
        signIn();
        Activity screen = Screens.open("/personal/notification");
        SuperTextView row = Screens.view(screen, "stv_notify");
        row.getCheckBox().performClick();
        Screens.idle();
        assertEquals(Boolean.TRUE, Hawk.get("Notification" + PHONE));

        Activity again = Screens.open("/personal/notification");
        assertTrue(((SuperTextView) Screens.view(again, "stv_notify")).getCheckBox().isChecked());
    }

    @Test
    public void PC_17_messageCentreShowsTheUnreadOfEachKind() {
        JsonObject login = signIn();
        message(userId(login), 1, "System upgrade", "");
        message(userId(login), 1, "New feature", "");
        message(userId(login), 2, "Team meeting", "Zhang San");
        Fragment centre = host("/personal/messagecenter", userId(login));
        Screens.waitFor(() -> texts(centre.getView()).toString().contains("Zhang San"));
        List<String> rows = texts(centre.getView());
        assertTrue(rows.toString(), rows.contains("Zhang San等1名成员给您发了1条团队通知"));
        assertTrue(rows.toString(), rows.contains("有2条系统通知未读"));
        assertTrue(rows.toString(), rows.contains(centre.getString(R.string.no_tips)));
    }

    @Test
    public void PC_18_teamNoticesListAndATapMarksItRead() {
        JsonObject login = signIn();
        message(userId(login), 2, "Quarterly meeting", "Zhang San");
        message(userId(login), 2, "New training", "Li Si", "teamTraining");
        Activity notices = Screens.open("/personal/notice");
        Screens.waitFor(() -> shown(notices).contains("New training"));
        assertTrue(shown(notices), shown(notices).contains("Quarterly meeting"));

        row(notices, "activity_notice_rv", 0).performClick();
        Screens.waitFor(() -> unreadOf(login, 2) == 1);
    }

    @Test
    public void PC_19_remindersAreListedNewestFirst() {
        JsonObject login = signIn();
        message(userId(login), 3, "Visit Mr Wang", "", "scheduleNotice");
        message(userId(login), 3, "Call Ms Chen", "", "scheduleNotice");
        Activity tips = Screens.open("/personal/tips");
        Screens.waitFor(() -> shown(tips).contains("Call Ms Chen"));
        String shown = shown(tips);
        assertTrue(shown, shown.indexOf("Call Ms Chen") < shown.indexOf("Visit Mr Wang"));
    }

    @Test
    public void PC_20_systemNoticeOpensItsDetailAndIsRead() {
        JsonObject login = signIn();
        message(userId(login), 1, "Version 2.0 released", "", "system");
        Activity notices = Screens.open("/personal/systemnotice");
        Screens.waitFor(() -> shown(notices).contains("Version 2.0 released"));

        row(notices, "activity_system_notice_rv", 0).findViewById(R.id.cv_system_noice).performClick();
        Activity detail = opened(notices);
        assertEquals(0, unreadOf(login, 1));
        assertEquals("SystemNoticeDetailActivity", detail.getClass().getSimpleName());
        assertTrue(shown(detail), shown(detail).contains("Version 2.0 released details"));
    }

    @Test
    public void PC_25_inviteFriendsShowsCodeAndCount() {
        JsonObject login = signIn();
        Activity intro = Screens.open("/personal/new/inviting/friedn");
        Screens.click(intro, "rtv_inviting");
        Activity invite = Screens.next(intro);
        Screens.waitFor(() -> shown(invite).contains("INV" + userId(login)));
        assertTrue(shown(invite), shown(invite).contains("/5人"));
    }

    @Test
    public void PC_03_certificationsListShowsEachKindNotYetCertified() {
        signIn();
        Activity certs = Screens.open("/personal/auth");
        Screens.waitFor(() -> shown(certs).contains("MDRT certification"));
        String shown = shown(certs);
        assertTrue(shown, shown.contains("Real-name certification") && shown.contains("Occupation certification"));
        assertTrue(shown, shown.contains(certs.getString(R.string.go_to_certification)));
    }

    /** The user's unread count of a kind, as the message centre's index reports it. */
    private static int unreadOf(JsonObject login, int type) {
        JsonObject index = post("/api/v5/message/index", login.get("d-tk").getAsString()).getAsJsonObject("data");
        return Integer.parseInt(index.getAsJsonObject(String.valueOf(type)).get("iUnReadCnt").getAsString());
    }

    @Test
    public void PC_01_mineMenuOfTheMainScreenOpensSettings() {
        Activity main = Accounts.signIn(PHONE, "abc12345");
        assertEquals("MainTabActivity", main.getClass().getSimpleName());
        View mine = Screens.view(main, "main_mine");
        assertEquals(main.getString(R.string.pc_stv_set), ((SuperTextView) mine.findViewById(R.id.stv_set)).getLeftTextView().getText().toString());

        Screens.click(main, "stv_set");
        assertEquals("SettingActivity", opened(main).getClass().getSimpleName());
    }

    @Test
    public void PC_07_personalVipOrderStaysUnpaidAndTheUserNotVip() {
        JsonObject login = signIn();
        StubServer.backOffice().put("vipprice", "{\"iId\":\"3\",\"time\":\"1 year\",\"currency\":\"HKD\",\"iPrice\":19800}");
        ARouter.getInstance().build("/personal/memberbenefits/main").withString("state", "no_mange").navigation();
        Activity vip = Screens.next(RuntimeEnvironment.getApplication());
        Screens.waitFor(() -> shown(vip).contains("198.0"));
        assertTrue(shown(vip), shown(vip).contains(vip.getString(R.string.super_member_has_expired)));

        Screens.click(vip, "rtv_start_pay");
        Screens.waitFor(() -> StubServer.store().table("order").size() == 1);
        JsonObject order = StubServer.store().table("order").all().get(0);
        assertEquals(userId(login), order.get("iUserId").getAsString());
        assertEquals(0, order.get("iOrderStatus").getAsInt());
        assertEquals("1", post("/api/v5/vip/user/price", login.get("d-tk").getAsString())
                .getAsJsonObject("data").get("iStatus").getAsString());
    }
}
