/*
 * Drives the personal centre's screens under Robolectric against StubServer. Tests sign in through
 * the sign-in screen or Accounts, then seed data by putting JSON rows into the server's back
 * office or by calling endpoints with the user's token. They open screens by route and check the
 * window's shown text and the server's stored tables. Screens that return a result are launched by
 * hand from the intent their caller started, and their result is fed back through receiveResult.
 * texts() measures and lays out the whole window before collecting visible text, and row, shown
 * and firstOf rely on that so list rows exist. Message ids come from a counter held by the test
 * instance.
 */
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

    /**
     * Wraps every test; checks that read row 0 of a table or count one order assume the tables
     * start empty.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Used for registering and for signing in, and it is part of the Hawk key checked in PC_23.
     */
    private static final String PHONE = "13800000001";

    // ---- helpers

    /** Registers the account and signs it in on the sign-in screen; returns the server's login data. */
    private JsonObject signIn() {
        // Accounts.register returns the login data kept for userId and unreadOf, including
        // user_info and d-tk.
        JsonObject login = Accounts.register(PHONE, "abc12345", "Lin Mei");
        Activity screen = Screens.open("/Login/mpLogin");
        Screens.type(screen, "ed_phone_code", PHONE);
        Screens.type(screen, "et_new_password", "abc12345");
        Screens.click(screen, "rtv_login");
        // A token in UserManager shows the sign-in reply has been handled; later steps need that
        // session.
        Screens.waitFor(() -> UserManager.getInstance().getToken() != null);
        return login;
    }

    private String userId(JsonObject login) {
        return login.getAsJsonObject("user_info").get("iUserId").getAsString();
    }

    /** Hosts the fragment behind a route the way the main tabs do (a fragment in an activity). */
    private Fragment host(String path, String userId) {
        // ARouter builds the fragment behind the route with the user id as an argument; commitNow
        // attaches it to a plain FragmentActivity's content at once, then the looper is idled so
        // its first requests run.
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).withString("iUserId", userId).navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.idle();
        return fragment;
    }

    /** Posts to the stand-in with this token, as a second device of the user would. */
    private static JsonObject post(String path, String token) {
        // Sends an empty form; the path picks the endpoint and the token the user. The reply is
        // parsed and returned without checking ret, so error codes can be asserted.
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
        // Measures and lays out from the root at a fixed size, so lists bind and place their rows
        // before anything is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that isn't visible is skipped with its whole subtree, so folded or hidden text is
        // never reported; empty texts are left out too.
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
        // The array carries the screen out of the lambda, which can't assign a local; waitFor ends
        // once Screens.next returns one.
        Activity[] next = new Activity[1];
        Screens.waitFor(() -> (next[0] = Screens.next(from)) != null);
        return next[0];
    }

    /** The list's row at that position, laid out, as the user sees it. */
    private static View row(Activity screen, String listId, int position) {
        // Lays the window out first so findViewByPosition can return the row; the result is null
        // when that position has no view.
        texts(screen.getWindow().getDecorView());
        RecyclerView list = Screens.view(screen, listId);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String shown(Activity screen) {
        return String.join(" | ", texts(screen.getWindow().getDecorView()));
    }

    /**
     * Increases by one for each message, so messages in one test get ids 1, 2, 3 in the order they
     * are added.
     */
    private int lastMessageId;

    /** A message as another part's endpoint or the back office leaves it for the user (unread). */
    private void message(String userId, int type, String title, String buddy) {
        // Defaults the kind to teamAnnounce for the team notice tests.
        message(userId, type, title, buddy, "teamAnnounce");
    }

    private void message(String userId, int type, String title, String buddy, String kind) {
        // Builds the JSON by string concatenation, so title, buddy and kind must contain no
        // quotes; sContent is the title plus " details", which PC_20 reads back on the detail
        // screen.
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
        // The screen title must show the setting string.
        assertTrue(shown(settings), shown(settings).contains(settings.getString(R.string.setting)));

        // Each row is checked by the simple class name of the screen it starts.
        Screens.click(settings, "stv_security");
        assertEquals("AccountSecurityActivity", Screens.next(settings).getClass().getSimpleName());
        Screens.click(settings, "stv_new_msg");
        assertEquals("NotificationPermissionsActivity", Screens.next(settings).getClass().getSimpleName());
    }

    @Test
    public void PC_22_signOutEndsTheSessionHereAndOnTheServer() {
        signIn();
        // The token is kept before sign-out, so the server can be asked with it afterwards.
        String token = UserManager.getInstance().getToken();
        Activity settings = Screens.open("/personal/setting");
        Screens.click(settings, "tv_out");
        Screens.waitFor(() -> UserManager.getInstance().getToken() == null);
        // Sign-out must clear both the token and the stored user.
        assertNull(Hawk.get("user"));
        JsonObject answer = post("/api/v5/user/profile", token);
        // The test expects ret 1001 when the old token asks for the profile.
        assertEquals("1001", answer.get("ret").getAsString());
    }

    @Test
    public void PC_23_quietHoursSwitchIsKeptForThisUser() {
        signIn();
        Activity screen = Screens.open("/personal/notification");
        SuperTextView row = Screens.view(screen, "stv_notify");
        // Clicks the checkbox inside the SuperTextView row; the idle lets its listener store the
        // value.
        row.getCheckBox().performClick();
        Screens.idle();
        // The value sits in Hawk under "Notification" plus the phone number, so it belongs to this
        // account only.
        assertEquals(Boolean.TRUE, Hawk.get("Notification" + PHONE));

        Activity again = Screens.open("/personal/notification");
        // A fresh screen must read the stored switch back as checked.
        assertTrue(((SuperTextView) Screens.view(again, "stv_notify")).getCheckBox().isChecked());
    }

    @Test
    public void PC_17_messageCentreShowsTheUnreadOfEachKind() {
        JsonObject login = signIn();
        // Two unread system notices and one team notice from one sender; no reminders are added.
        message(userId(login), 1, "System upgrade", "");
        message(userId(login), 1, "New feature", "");
        message(userId(login), 2, "Team meeting", "Zhang San");
        Fragment centre = host("/personal/messagecenter", userId(login));
        // The centre fills in after the server answers, so the wait is on its own view.
        Screens.waitFor(() -> texts(centre.getView()).toString().contains("Zhang San"));
        List<String> rows = texts(centre.getView());
        // The expected rows are the app's own summaries of one team notice and of two unread
        // system notices; reminders show the no_tips text.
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

        // row lays out the list so position 0 has a view; tapping it marks that notice read.
        row(notices, "activity_notice_rv", 0).performClick();
        // Two team notices were unread, so the server's count must fall to 1.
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
        // Both messages share a commit time, so the later-added one must still be listed above the
        // other.
        assertTrue(shown, shown.indexOf("Call Ms Chen") < shown.indexOf("Visit Mr Wang"));
    }

    @Test
    public void PC_20_systemNoticeOpensItsDetailAndIsRead() {
        JsonObject login = signIn();
        message(userId(login), 1, "Version 2.0 released", "", "system");
        Activity notices = Screens.open("/personal/systemnotice");
        Screens.waitFor(() -> shown(notices).contains("Version 2.0 released"));

        // The tap target is the row's card view, cv_system_noice, not the row itself.
        row(notices, "activity_system_notice_rv", 0).findViewById(R.id.cv_system_noice).performClick();
        Activity detail = opened(notices);
        // By the time the detail opens the notice is read, so the system unread count is 0.
        assertEquals(0, unreadOf(login, 1));
        assertEquals("SystemNoticeDetailActivity", detail.getClass().getSimpleName());
        assertTrue(shown(detail), shown(detail).contains("Version 2.0 released details"));
    }

    @Test
    public void PC_25_inviteFriendsShowsCodeAndCount() {
        JsonObject login = signIn();
        Activity intro = Screens.open("/personal/new/inviting/friedn");
        // The intro screen's button starts the invite screen, which loads the code and count from
        // the server.
        Screens.click(intro, "rtv_inviting");
        Activity invite = Screens.next(intro);
        // The invite code is expected to read INV followed by the user id, and the count to show
        // out of 5.
        Screens.waitFor(() -> shown(invite).contains("INV" + userId(login)));
        assertTrue(shown(invite), shown(invite).contains("/5人"));
    }

    @Test
    public void PC_03_certificationsListShowsEachKindNotYetCertified() {
        signIn();
        Activity certs = Screens.open("/personal/auth");
        // Waits for the list from the server before checking each kind and its go_to_certification
        // button.
        Screens.waitFor(() -> shown(certs).contains("MDRT certification"));
        String shown = shown(certs);
        assertTrue(shown, shown.contains("Real-name certification") && shown.contains("Occupation certification"));
        assertTrue(shown, shown.contains(certs.getString(R.string.go_to_certification)));
    }

    /** The user's unread count of a kind, as the message centre's index reports it. */
    private static int unreadOf(JsonObject login, int type) {
        // Uses the d-tk from the register data, so it asks as the same user; the index holds one
        // object per type, keyed by the type number as text.
        JsonObject index = post("/api/v5/message/index", login.get("d-tk").getAsString()).getAsJsonObject("data");
        return Integer.parseInt(index.getAsJsonObject(String.valueOf(type)).get("iUnReadCnt").getAsString());
    }

    @Test
    public void PC_01_mineMenuOpensFromMyCardAndItsSettingsRowIsReached() {
        // Accounts.signIn returns the screen that signing in lands on, which must be the main
        // tabs.
        Activity main = Accounts.signIn(PHONE, "abc12345");
        assertEquals("MainTabActivity", main.getClass().getSimpleName());
        ViewGroup tabs = Screens.view(main, "main_tabs");
        // Taps the tab whose text equals the card tab's string.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            if (tab instanceof TextView && ((TextView) tab).getText().toString().equals(main.getString(com.renvanix.teamkit.R.string.main_tab_card))) tab.performClick();
        }
        View window = main.getWindow().getDecorView();
        Screens.click(main, "iv_open_mine");
        // Lets the mine panel slide open before anything inside it is measured.
        settle(window);
        // Drops screens started so far, so the one checked at the end is the one the row's tap
        // starts.
        Screens.clearStarted();

        // the user swipes the panel up until the row is in the window, then taps it there
        View row = Screens.view(main, "stv_set");
        int[] at = new int[2];
        // At most five swipes from 80% to 20% of the window's height, stopping once the row lies
        // fully inside the window; e.g. a 1000-high window is swiped from 800 to 200.
        for (int swipe = 0; swipe < 5; swipe++) {
            row.getLocationInWindow(at);
            if (at[1] >= 0 && at[1] + row.getHeight() <= window.getHeight()) break;
            touch(window, window.getHeight() * 0.8f, window.getHeight() * 0.2f);
        }
        row.getLocationInWindow(at);
        // A tap at the row's vertical centre, with the same start and end y.
        touch(window, at[1] + row.getHeight() / 2f, at[1] + row.getHeight() / 2f);
        assertEquals("SettingActivity", opened(main).getClass().getSimpleName());
    }

    /** A finger on the window at x=100 going from fromY to toY (a tap when both are the same). */
    private static void touch(View window, float fromY, float toY) {
        // Down at fromY, then twenty moves 30 ms apart: the first ten step in tenths towards toY,
        // the last ten hold there, and up comes at 620 ms. E.g. 800 to 200: step 3 is at 800 +
        // (-600) * 3 / 10 = 620. A tap sends no moves, because the loop stops when fromY equals
        // toY.
        long start = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int step = 1; step <= 20 && fromY != toY; step++) { // moves, then holds still before lifting
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 30, android.view.MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * Math.min(step, 10) / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 620, android.view.MotionEvent.ACTION_UP, 100, toY, 0));
        // Settles after the gesture so a posted click or fling has run before the caller checks.
        settle(window);
    }

    /** Lets two seconds pass with a frame drawn after each: the drawer slides open, a posted click runs. */
    private static void settle(View window) {
        // Each round runs one second of main-looper time, then draws the window into a bitmap of
        // its size; the window must be laid out already, since a zero width or height makes
        // createBitmap throw.
        for (int frame = 0; frame < 2; frame++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void PC_07_personalVipOrderStaysUnpaidAndTheUserNotVip() {
        JsonObject login = signIn();
        // The screen is expected to show 198.0 for an iPrice of 19800, so the price is taken in
        // hundredths.
        StubServer.backOffice().put("vipprice", "{\"iId\":\"3\",\"time\":\"1 year\",\"currency\":\"HKD\",\"iPrice\":19800}");
        ARouter.getInstance().build("/personal/memberbenefits/main").withString("state", "no_mange").navigation();
        // ARouter starts the screen from the application, so the next activity is looked up there.
        Activity vip = Screens.next(RuntimeEnvironment.getApplication());
        Screens.waitFor(() -> shown(vip).contains("198.0"));
        assertTrue(shown(vip), shown(vip).contains(vip.getString(R.string.super_member_has_expired)));

        Screens.click(vip, "rtv_start_pay");
        // Paying creates one order for this user with iOrderStatus 0.
        Screens.waitFor(() -> StubServer.store().table("order").size() == 1);
        JsonObject order = StubServer.store().table("order").all().get(0);
        assertEquals(userId(login), order.get("iUserId").getAsString());
        assertEquals(0, order.get("iOrderStatus").getAsInt());
        // The price endpoint must still report iStatus "1" for the user.
        assertEquals("1", post("/api/v5/vip/user/price", login.get("d-tk").getAsString())
                .getAsJsonObject("data").get("iStatus").getAsString());
    }
    @Test
    public void PC_02_aNameEditedInTheSettingScreenIsSavedAndShown() {
        signIn();
        Activity profile = Screens.open("/personal/control");
        Screens.waitFor(() -> shown(profile).contains("Lin Mei"));

        Screens.click(profile, "stv_name");
        // stv_name starts the editor for a result; the test launches it by hand from that intent.
        android.content.Intent edit = Screens.started(profile);
        assertEquals("SettingInfoActivity", edit.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Activity setting = Screens.launch(edit);
        Screens.type(setting, "ed_common_info", "Lin Xiaomei");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(setting, "titlebar")).getRightTextView().performClick();
        // Saving ends the editor with result code 666, which is fed back to the profile screen as
        // the framework would.
        assertEquals(666, shadowOf(setting).getResultCode());
        shadowOf(profile).receiveResult(edit, 666, shadowOf(setting).getResultIntent());

        // Waits until the server's stored name changes, then checks the profile screen shows it.
        Screens.waitFor(() -> "Lin Xiaomei".equals(profileOf(UserManager.getInstance().getToken()).get("sName").getAsString()));
        assertTrue(shown(profile), shown(profile).contains("Lin Xiaomei"));
    }

    @Test
    public void PC_08_managerViewShowsTheTeamMembership() {
        JsonObject login = signIn();
        // The team id comes from the signed-in user, so the seeded team belongs to this user.
        String teamId = UserManager.getInstance().getUserInfo().getIteamId();
        StubServer.backOffice().put("vipprice", "{\"iId\":\"3\",\"time\":\"1 year\",\"currency\":\"HKD\",\"iPrice\":19800}");
        StubServer.backOffice().put("teamvip", "{\"iTeamId\":\"" + teamId + "\",\"sTeamName\":\"Sunrise Team\",\"dtExpireTime\":\"2027-06-30\",\"iMemberCnt\":8,\"iRest\":2}");
        ARouter.getInstance().build("/personal/memberbenefits/main").withString("state", "mange").navigation();
        Activity vip = Screens.next(RuntimeEnvironment.getApplication());
        ((android.support.v4.view.ViewPager) Screens.view(vip, "view_pager")).setCurrentItem(1);
        // The pager's second page shows the team membership, with its name and expiry.
        Screens.waitFor(() -> shown(vip).contains("Sunrise Team"));
        assertTrue(shown(vip), shown(vip).contains("2027-06-30"));

        // rtv_start_expand leads to the seat expansion screen.
        Screens.click(vip, "rtv_start_expand");
        assertEquals("ExpandTeamSeatsActivity", Screens.next(vip).getClass().getSimpleName());
    }

    @Test
    public void PC_09_teamRenewalPricesTheSeatsAndLeavesTheOrderUnpaid() {
        signIn();
        StubServer.backOffice().put("teamprice", "{\"unitPrice\":\"100\",\"currency\":\"HKD\"}");
        Activity renewal = Screens.open("/personal/memberbenefits/team/renewal");
        // With a unit price of 100 the bottom total reads 100.0.
        Screens.waitFor(() -> ((TextView) Screens.view(renewal, "tv_bottom_money")).getText().toString().equals("100.0"));

        Screens.click(renewal, "rtv_start_pay");
        // Paying starts a web page whose redirect string names vipQay; the stored order stays
        // unpaid at 100.0.
        Screens.waitFor(() -> Screens.started(renewal) != null);
        assertTrue(Screens.started(renewal).getStringExtra("pageRedirectString").contains("vipQay"));
        JsonObject order = StubServer.store().table("order").all().get(0);
        assertEquals(0, order.get("iOrderStatus").getAsInt());
        assertEquals("100.0", order.get("iMoney").getAsString());
    }

    @Test
    public void PC_10_expandingSeatsPricesTheChosenNumber() {
        signIn();
        StubServer.backOffice().put("teamprice", "{\"unitPrice\":\"50\",\"currency\":\"HKD\"}");
        Activity seats = Screens.open("/personal/memberbenefits/expand/team/seats");
        // With a unit price of 50 the preset seat count prices at 50.0.
        Screens.waitFor(() -> ((TextView) Screens.view(seats, "tv_bottom_money")).getText().toString().equals("50.0"));

        Screens.click(seats, "rtv_start_pay");
        // Paying leaves exactly one order, unpaid.
        Screens.waitFor(() -> StubServer.store().table("order").size() == 1);
        assertEquals(0, StubServer.store().table("order").all().get(0).get("iOrderStatus").getAsInt());
    }

    @Test
    public void PC_11_payNowShowsTheOrderAndTheReceiptReadsItBack() {
        signIn();
        // iPrice is given as the string "198" here and shows as 198.
        StubServer.backOffice().put("vipprice", "{\"iId\":\"4\",\"time\":\"1 year\",\"currency\":\"HKD\",\"iPrice\":\"198\"}");
        ARouter.getInstance().build("/personal/pay/now").withInt("iId", 4).navigation();
        Activity pay = Screens.next(RuntimeEnvironment.getApplication());
        Screens.waitFor(() -> shown(pay).contains("198"));

        Screens.click(pay, "rtv_start_pay");
        // Paying opens the receipt screen, which shows the currency and amount together as HKD198.
        Activity receipt = Screens.next(pay);
        assertEquals("PaySuccessActivity", receipt.getClass().getSimpleName());
        Screens.waitFor(() -> shown(receipt).contains("HKD198"));
        // The order stays at status 0 even after the receipt.
        assertEquals(0, StubServer.store().table("order").all().get(0).get("iOrderStatus").getAsInt());
    }

    @Test
    public void PC_13_appointmentsOfTheUserAreListed() {
        JsonObject login = signIn();
        StubServer.backOffice().put("platorder", "{\"iUserId\":\"" + userId(login) + "\",\"iOrderId\":\"11\",\"iOrderStatus\":\"1\",\"iType\":\"1\",\"sCustomerName\":\"Mr Wang\",\"iPrice\":\"800\",\"priceCurrency\":\"HKD\",\"iAssumePrice\":\"200\",\"assumeCurrency\":\"HKD\",\"sSupplierName\":\"City Clinic\"}");
        // This order belongs to another user and must not show.
        StubServer.backOffice().put("platorder", "{\"iUserId\":\"someone-else\",\"iOrderId\":\"12\",\"iOrderStatus\":\"1\",\"iType\":\"1\",\"sCustomerName\":\"Ms Other\"}");
        Activity appointments = Screens.open("/personal/myappointment");
        Screens.waitFor(() -> shown(appointments).contains("Mr Wang"));
        assertTrue(shown(appointments), shown(appointments).contains("City Clinic"));
        assertTrue(!shown(appointments).contains("Ms Other"));
    }

    @Test
    public void PC_24_aboutShowsTheVersionAndChecksForAnUpdate() {
        signIn();
        Activity about = Screens.open("/personal/about");
        assertTrue(shown(about), shown(about).contains("Version "));
        // The update row starts a service; its component class name is compared in full.
        Screens.click(about, "stv_update_info");
        android.content.Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.renvanix.teamkit.mvp.ui.update.UpdateAppUtils", service.getComponent().getClassName());
    }

    @Test
    public void PC_26_customerServiceOffersToCallTheServiceLine() {
        Activity main = Accounts.signIn(PHONE, "abc12345");
        Screens.click(main, "stv_kefu");
        // The service row opens a sheet; firstOf lays it out so its list's first child exists to
        // tap.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView items = firstOf(sheet.getWindow().getDecorView(), android.widget.ListView.class);
        items.performItemClick(items.getChildAt(0), 0, 0);
        android.content.Intent dial = shadowOf(main).getNextStartedActivity();
        // The dial intent is looked for on the activity, then on the application if the activity
        // started none.
        if (dial == null) dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the common module's common_service_phone string.
        assertEquals("tel:" + main.getString(com.renvanix.common.R.string.common_service_phone), dial.getDataString());
    }

    /**
     * Lays out the window on every visit so list children exist, then searches depth first for the
     * first view of that type; null when none.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V firstOf(View view, Class<V> type) {
        texts(view);
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user's profile as the server keeps it. */
    private static JsonObject profileOf(String token) {
        // Reads data.user_info from the profile reply; used to see the name the server saved.
        return post("/api/v5/user/profile", token).getAsJsonObject("data").getAsJsonObject("user_info");
    }
    /** A commission the back office credits the user with, for an appointment order. */
    private void commission(String userId, int id, String amount, String title) {
        // The amount is sent as text; ids are inserted as numbers.
        StubServer.backOffice().put("commission", "{\"iUserId\":\"" + userId + "\",\"iCommissionId\":" + id + ",\"iCommission\":\"" + amount
                + "\",\"currency\":\"HKD\",\"title\":\"" + title + "\",\"dtCommitTime\":1700000000,\"sName\":\"Medical\"}");
    }

    @Test
    public void PC_14_commissionPageSumsTheCommissionsAndListsTheOrders() {
        JsonObject login = signIn();
        commission(userId(login), 1, "120", "Clinic booking");
        commission(userId(login), 2, "30.5", "Car booking");
        // An order with status 7 for this user, expected in the page's order list.
        StubServer.backOffice().put("platorder", "{\"iUserId\":\"" + userId(login) + "\",\"iOrderId\":21,\"sCustomerName\":\"Mr Zhao\",\"iType\":\"1\",\"iOrderStatus\":\"7\"}");
        Activity orders = Screens.open("/personal/historicalorder");
        // 120 plus 30.5 gives the total the page must show, 150.5.
        Screens.waitFor(() -> shown(orders).contains("150.5"));
        assertTrue(shown(orders), shown(orders).contains("Mr Zhao"));

        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(orders, "header")).getRightTextView().performClick();
        // The header's right text opens the transaction details screen.
        assertEquals("TransactionDetailsActivity", Screens.next(orders).getClass().getSimpleName());
    }

    @Test
    public void PC_15_commissionAndWithdrawalHistoryWithAWithdrawalsStatus() {
        JsonObject login = signIn();
        commission(userId(login), 1, "120", "Clinic booking");
        // A withdrawal record with its address, which its status screen must show.
        StubServer.backOffice().put("commissioncash", "{\"iUserId\":\"" + userId(login) + "\",\"iRecordId\":5,\"iSum\":\"50\",\"currency\":\"HKD\",\"iStatus\":1,\"iType\":1,\"dtCommitTime\":1700000000,\"sName\":\"Lin Mei\",\"sAddress\":\"1 Queen's Road\"}");
        // positon 1 opens the history on its second tab, where withdrawals are listed.
        ARouter.getInstance().build("/personal/transaction_details").withInt("positon", 1).navigation();
        Activity history = Screens.next(RuntimeEnvironment.getApplication());
        Screens.waitFor(() -> shown(history).contains("Clinic booking"));
        // until its answer comes the withdrawal list's first row is its empty view, which taps ignore
        RecyclerView withdrawals = withdrawalList(history.getWindow().getDecorView());
        // Waits until position 0 is a real row rather than the adapter's empty view.
        Screens.waitFor(() -> {
            texts(withdrawals); // lays the screen out
            RecyclerView.ViewHolder first = withdrawals.findViewHolderForAdapterPosition(0);
            return first != null && first.getItemViewType() != com.chad.library.adapter.base.BaseQuickAdapter.EMPTY_VIEW;
        });
        // taps again until the row opens its status screen
        Activity[] opened = new Activity[1];
        // opened keeps the screen found inside the lambda; each round lays out the list before
        // tapping row 0.
        Screens.waitFor(() -> {
            texts(withdrawals);
            tap(withdrawals, 0);
            return (opened[0] = Screens.next(history)) != null;
        });
        Activity status = opened[0];
        assertEquals("ExtractStatusActivity", status.getClass().getSimpleName());
        // The status screen loads its detail and must show the record's address.
        Screens.waitFor(() -> shown(status).contains("1 Queen's Road"));
    }

    @Test
    public void PC_16_theBalanceIsWithdrawnToTheAddressSetAfterThePasswordCheck() {
        JsonObject login = signIn();
        // A real-name certificate with iStatus 3 for this user; opening the certifications screen
        // is waited on until it stores isRealNameAuth in Hawk.
        StubServer.backOffice().put("cert", "{\"iUserId\":\"" + userId(login) + "\",\"iAuthTypeId\":1,\"iAuthRecordId\":1,\"iStatus\":3}");
        commission(userId(login), 1, "80", "Clinic booking");
        Activity certs = Screens.open("/personal/auth");
        Screens.waitFor(() -> Boolean.TRUE.equals(Hawk.get("isRealNameAuth")));

        Activity apply = Screens.open("/personal/extract_apply");
        Screens.waitFor(() -> shown(apply).contains("80.0"));
        Screens.click(apply, "rll_input_info");
        // The address screen is launched by hand from the intent the apply screen started;
        // clearing afterwards lets opened() see only the screen that comes later.
        android.content.Intent addressIntent = Screens.started(apply);
        Activity address = Screens.launch(addressIntent);
        Screens.clearStarted();
        // Tapping the address field first asks for the account password; the right one is entered
        // and confirmed.
        Screens.click(address, "ed_adress");
        android.app.Dialog password = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.et_pwd)).setText("abc12345");
        password.findViewById(R.id.tv_ok).performClick();
        Screens.type(address, "tv_areaCode", "852");
        Screens.type(address, "ed_phone_code", "61234567");
        Screens.type(address, "ed_adress", "1 Queen's Road");
        // Save is tapped again on each round until the address screen is finishing.
        Screens.waitFor(() -> {
            ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(address, "header")).getRightTextView().performClick();
            return address.isFinishing();
        });
        // Hands the address screen's result back to the apply screen, which then shows the
        // address.
        shadowOf(apply).receiveResult(addressIntent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertTrue(shown(apply), shown(apply).contains("1 Queen's Road"));

        Screens.click(apply, "rtv_exct");
        Activity done = opened(apply);
        assertEquals("ExtractSuccActivity", done.getClass().getSimpleName());
        // The whole 80.0 balance is withdrawn to the set address.
        JsonObject cash = StubServer.store().table("commissioncash").all().get(0);
        assertEquals("80.0", cash.get("iSum").getAsString());
        assertEquals("1 Queen's Road", cash.get("sAddress").getAsString());
    }

    @Test
    public void PC_16_aWrongPasswordLeavesTheAddressUnsaved() {
        signIn();
        Activity address = Screens.open("/personal/delivery_address");
        // The password dialog gets a wrong password before the address is filled in.
        Screens.click(address, "ed_adress");
        android.app.Dialog password = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.et_pwd)).setText("wrong-one");
        password.findViewById(R.id.tv_ok).performClick();
        Screens.type(address, "tv_areaCode", "852");
        Screens.type(address, "ed_phone_code", "61234567");
        Screens.type(address, "ed_adress", "1 Queen's Road");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(address, "header")).getRightTextView().performClick();
        Screens.idle();
        // Save must not close the screen, and no address row may be stored.
        assertTrue(!address.isFinishing());
        assertEquals(0, StubServer.store().table("address").size());
    }

    /** Taps the list's row at that position (lists that watch touches for their item clicks). */
    private static void tap(RecyclerView list, int position) {
        // Looks up the row's view by adapter position and taps it; the list must be laid out
        // first.
        Screens.tap(list, list.getLayoutManager().findViewByPosition(position));
    }

    /**
     * Finds, depth first, the list whose adapter is ExtractListAdapter, which holds the
     * withdrawals; null when none is in the tree.
     */
    private static RecyclerView withdrawalList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof com.renvanix.personalcnt.mvp.ui.adapter.ExtractListAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = withdrawalList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
    @Test
    public void PC_04_realNameCertificationIsSubmittedWithItsPhotoAndWaitsForReview() throws Exception {
        JsonObject login = signIn();
        // iStatus 1 and iAuthTypeId 1 open the real-name form.
        ARouter.getInstance().build("/personal/realname").withInt("iStatus", 1).withInt("iAuthTypeId", 1).navigation();
        Activity form = Screens.next(RuntimeEnvironment.getApplication());

        // The region screen is launched by hand; stv_hk picks the region, and its result is fed
        // back to the form.
        Screens.click(form, "stv_region");
        android.content.Intent areaIntent = Screens.started(form);
        Activity area = Screens.launch(areaIntent);
        Screens.click(area, "stv_hk");
        shadowOf(form).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        Screens.clearStarted();
        Screens.type(form, "rt_realname", "Lin Mei");
        Screens.type(form, "ed_certificates", "H1234567");
        // Submit stays disabled while no photo is chosen.
        assertTrue(!Screens.view(form, "rtv_post").isEnabled());

        pickPhoto(form, "rl_container");
        Screens.waitFor(() -> Screens.view(form, "rtv_post").isEnabled());
        Screens.click(form, "rtv_post");
        // Submitting asks for confirmation; its tv_ok is in the common module's resources.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        Screens.waitFor(form::isFinishing);

        // The stored certificate holds this user, the typed name, the region's name and iStatus 2,
        // with the photo uploaded as an http url.
        JsonObject cert = StubServer.store().table("cert").all().get(0);
        assertEquals(userId(login), cert.get("iUserId").getAsString());
        assertEquals("Lin Mei", cert.get("sRealName").getAsString());
        assertEquals("中国香港", cert.get("sCnNationName").getAsString());
        assertEquals(2, cert.get("iStatus").getAsInt());
        assertTrue(cert.get("sImageUrl").getAsString().startsWith("http"));
    }

    /** Chooses a photo in the picker the view opens, as the user does in the gallery. */
    private static void pickPhoto(Activity screen, String idName) throws java.io.IOException {
        // The storage permission is granted first, so the click reaches the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(screen, idName);
        android.content.Intent picker = Screens.started(screen);
        // A small temporary file with a few bytes serves as the photo.
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        // The path and the compress path both point at the file.
        media.setCompressPath(photo.getPath());
        // Delivers a successful picker result built by PictureSelector.putIntentResult with the
        // one media item.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(java.util.Collections.singletonList(media)));
        // Drops the picker intent so later lookups of started screens see only newer ones.
        Screens.clearStarted();
    }
    @Test
    public void PC_05_occupationCertificationNamesTheCompanyAndPosition() throws Exception {
        JsonObject login = signIn();
        // Company 7 and a position under corp 7, so choosing the company makes that position
        // available.
        StubServer.backOffice().put("company", "{\"iCompanyId\":\"7\",\"sCompanyName\":\"Acme Life\",\"auth\":\"1\"}");
        StubServer.backOffice().put("position", "{\"iCorpId\":\"7\",\"iPositionId\":\"3\",\"sPositionName\":\"Senior agent\"}");
        ARouter.getInstance().build("/personal/occupation").withInt("iStatus", 1).withInt("iAuthTypeId", 2).navigation();
        Activity form = Screens.next(RuntimeEnvironment.getApplication());

        // Clicks the company field until the picker shows, because the list comes from the server.
        Screens.waitFor(() -> {
            Screens.click(form, "rt_company_name");
            return picker(form) != null;
        });
        pick(form, 0);
        Screens.waitFor(() -> {
            Screens.click(form, "rt_position_name");
            // Waits until the position wheel has items before picking its first one.
            return picker(form) != null && wheel(form).getItemsCount() > 0;
        });
        pick(form, 0);
        Screens.type(form, "rt_essid", "ESS-889");
        // The photo is picked the same way as for real-name certification.
        pickPhoto(form, "rl_container");
        Screens.waitFor(() -> Screens.view(form, "rtv_post").isEnabled());
        Screens.click(form, "rtv_post");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        Screens.waitFor(() -> StubServer.store().table("cert").size() == 1);

        JsonObject cert = StubServer.store().table("cert").all().get(0);
        // The stored certificate is type 2 and names the chosen company and position and the typed
        // id.
        assertEquals(2, cert.get("iAuthTypeId").getAsInt());
        assertEquals("7", cert.get("iCompanyId").getAsString());
        assertEquals("3", cert.get("iPositionId").getAsString());
        assertEquals("ESS-889", cert.get("sEssid").getAsString());
        assertEquals(userId(login), cert.get("iUserId").getAsString());
    }

    /** The wheel picker showing over the screen, or null. */
    private static View picker(Activity screen) {
        // The picker is the last child of the content frame, as the one added on top; it counts
        // only if it holds a WheelView.
        ViewGroup content = screen.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return firstOf(last, com.contrarywind.view.WheelView.class) != null ? last : null;
    }

    private static com.contrarywind.view.WheelView wheel(Activity screen) {
        // Fails with a null pointer when no picker is showing, so it is only called once picker()
        // returned a view.
        return firstOf(picker(screen), com.contrarywind.view.WheelView.class);
    }

    /** Turns the first wheels of the showing picker to these items and confirms. */
    private static void pick(Activity screen, int... items) {
        // Wheels and buttons are gathered in depth-first order; the first items.length wheels are
        // set, and the last button found is taken as confirm.
        View picker = picker(screen);
        List<View> wheels = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        all(picker, wheels, com.contrarywind.view.WheelView.class);
        all(picker, buttons, android.widget.Button.class);
        for (int i = 0; i < items.length; i++) ((com.contrarywind.view.WheelView) wheels.get(i)).setCurrentItem(items[i]);
        buttons.get(buttons.size() - 1).performClick();
        Screens.idle();
    }

    /**
     * Depth first: adds every view of that type, parents before their children.
     */
    private static void all(View view, List<View> out, Class<?> type) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), out, type);
        }
    }
    @Test
    public void PC_12_aReservationPaymentStaysUnpaidAndTheScreenOpen() {
        JsonObject login = signIn();
        StubServer.backOffice().put("platorder", "{\"iUserId\":\"" + userId(login) + "\",\"iOrderId\":\"11\",\"iOrderStatus\":\"1\",\"iType\":\"1\",\"sCustomerName\":\"Mr Wang\"}");
        // Route extras give the currency, price, service type and reservation id the screen shows
        // and pays.
        ARouter.getInstance().build("/personal/choicepaymentmode").withString("hb_type", "HKD").withString("price_detail", "200")
                .withString("serviceType", "1").withString("reserveId", "11").navigation();
        Activity pay = Screens.next(RuntimeEnvironment.getApplication());
        assertTrue(shown(pay), shown(pay).contains("HKD") && shown(pay).contains("200"));

        Screens.click(pay, "choice_pay_rt_pay");
        // Paying asks for confirmation before the request.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        // One payment row is stored, but the screen stays open without the success toast and the
        // row's paid is false.
        Screens.waitFor(() -> StubServer.store().table("reservePayment").size() == 1);
        Screens.idle();
        assertTrue(!pay.isFinishing());
        assertTrue(!pay.getString(R.string.successful_payment).equals(Screens.toastText()));
        assertEquals(false, StubServer.store().table("reservePayment").all().get(0).get("paid").getAsBoolean());
    }

    @Test
    public void PC_16_withNoAddressSetTheExchangeAsksForOne() {
        JsonObject login = signIn();
        // The real-name certificate and an 80 commission, but no address is ever set.
        StubServer.backOffice().put("cert", "{\"iUserId\":\"" + userId(login) + "\",\"iAuthTypeId\":1,\"iAuthRecordId\":1,\"iStatus\":3}");
        commission(userId(login), 1, "80", "Clinic booking");
        Screens.open("/personal/auth");
        Screens.waitFor(() -> Boolean.TRUE.equals(Hawk.get("isRealNameAuth")));

        Activity apply = Screens.open("/personal/extract_apply");
        Screens.waitFor(() -> shown(apply).contains("80.0"));
        Screens.click(apply, "rtv_exct");
        String tip = apply.getString(R.string.setting_address_tips);
        // Exchanging without an address shows setting_address_tips and keeps the screen open.
        Screens.waitFor(() -> tip.equals(Screens.toastText()));
        assertTrue(!apply.isFinishing());
    }

    @Test
    public void PC_16_withNothingEarnedTheExchangeIsClosed() {
        signIn();
        Activity apply = Screens.open("/personal/extract_apply");
        // With nothing earned the screen shows exchange_ed, its button is disabled and the balance
        // reads 0.0.
        Screens.waitFor(() -> shown(apply).contains(apply.getString(R.string.exchange_ed)));
        assertTrue(!Screens.view(apply, "rtv_exct").isEnabled());
        assertTrue(shown(apply), shown(apply).contains("0.0"));
    }
}
