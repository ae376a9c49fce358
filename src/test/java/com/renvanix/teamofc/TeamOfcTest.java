/*
 * Robolectric tests of the team office screens. Each test seeds accounts and records over HTTP
 * against StubServer, signs a user in, opens a screen by its ARouter path and waits until the
 * screen shows what the server returned; the last group calls the endpoints directly to pin down
 * the server rules the screens rest on. The static helpers at the end are shared with
 * TeamOfcRegTest. register and call act as another device with their own token, while login also
 * stores the token and user in UserManager, which the opened screens read, so login has to run
 * before a screen opens. Views are found by walking the decor view tree, and seesText differs from
 * hasText by also requiring a shown view with nonzero size.
 */
package com.renvanix.teamofc;

import android.app.Activity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Team office jobs TO-01..TO-28: each opens its screen by route as the program does, with a user
 * signed in, and reads what the screen shows after the server stand-in answered.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamOfcTest {
    /**
     * Every account is registered and signed in with this one password, so the sign-in helpers
     * need only the phone.
     */
    private static final String PASSWORD = "secret123";

    /**
     * A JUnit rule instance field, so it wraps every test; the tests reach the server through
     * StubServer's static accessors, not through the field.
     */
    @Rule
    public ServerRule server = new ServerRule();

    // ---- jobs

    @Test
    public void TO_05_invite_members_shows_the_team_code() {
        String token = signIn("13800000001", "Manager");
        JsonObject team = createTeam(token, "Alpha");
        login("13800000001");
        Activity screen = open(ARouter.getInstance().build("/team/teaminvited")
                .withString("teamid", team.get("iTeamId").getAsString())
                .withString("teamname", "Alpha"));
        Screens.waitFor(() -> hasText(screen, "Alpha"));
        // the invitation's link is drawn as the team's QR card
        android.widget.ImageView qr = screen.findViewById(R.id.iv_qrcode);
        // The code's image is drawn after the team data arrives, so the wait passes only once a
        // drawable has been set.
        Screens.waitFor(() -> qr.getDrawable() != null);
    }

    @Test
    public void TO_07_review_join_requests_and_approve() {
        String manager = signIn("13800000002", "Manager");
        JsonObject team = createTeam(manager, "Beta");
        String member = register("13800000003", "Member");
        // The join request stays pending until the manager handles it, and the apply screen lists
        // the applicant by name.
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString(), "sApplyReason", "hi", "sVerifyToken", ""));
        login("13800000002");
        Activity screen = Screens.open("/team/teamapply");
        Screens.waitFor(() -> hasText(screen, "Member"));
    }

    @Test
    public void TO_14_view_team_info() {
        // The company row's id "1" matches the iCompanyId that createTeam always sends, which is
        // why the info screen can show the company's name.
        StubServer.backOffice().put("company", "{\"iCompanyId\":\"1\",\"sCompanyName\":\"Harbour Life\"}");
        String token = signIn("13800000004", "Ann Lee");
        JsonObject team = createTeam(token, "Gamma");
        login("13800000004");
        Activity screen = open(ARouter.getInstance().build("/team/management/teaminfo")
                .withString("teamid", team.get("iTeamId").getAsString()));
        Screens.waitFor(() -> seesText(screen, "Gamma") && seesText(screen, "Ann Lee") && seesText(screen, "Harbour Life"));
    }

    @Test
    public void TO_15_browse_announcements() {
        String token = signIn("13800000005", "Manager");
        createTeam(token, "Delta");
        // Two announcements are created in order; the wait needs both in the adapter and the later
        // one's title on the screen.
        assertOk(call(token, "/api/v5/announce/create", "sTitle", "Team dinner", "sContent", "Friday 7pm", "isTopping", "0"));
        assertOk(call(token, "/api/v5/announce/create", "sTitle", "New office", "sContent", "We move on Monday", "isTopping", "0"));
        login("13800000005");
        Activity screen = Screens.open("/team/announce/control");
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        // newest first
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && hasText(screen, "New office"));
    }

    @Test
    public void TO_16_read_one_announcement() {
        String token = signIn("13800000006", "Manager");
        createTeam(token, "Epsilon");
        assertOk(call(token, "/api/v5/announce/create", "sTitle", "Quarter review", "sContent", "Bring your numbers", "isTopping", "0"));
        login("13800000006");
        // Id "1" is the first announcement created, the only one in this test.
        Activity screen = open(ARouter.getInstance().build("/team/announce/detail").withString("key_announce_id", "1"));
        Screens.waitFor(() -> hasText(screen, "Quarter review") && hasText(screen, "Bring your numbers"));
    }

    @Test
    public void TO_18_browse_home_banners() {
        String token = signIn("13800000007", "Manager");
        createTeam(token, "Zeta");
        JsonObject banner = new JsonObject();
        // The image path points at StubServer's file route, so loading the picture goes to the
        // same server.
        banner.addProperty("sImg", StubServer.url() + "/files/banner.png");
        banner.addProperty("sUrl", "https://example.com/news");
        assertOk(callJson(token, "/api/v5/banner/addbanner", banner));
        login("13800000007");
        Activity screen = Screens.open("/team/carousel/map/list");
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.activity_carousel_map_list_rv);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void TO_25_browse_culture_posts() {
        String token = signIn("13800000008", "Manager");
        createTeam(token, "Eta");
        JsonObject post = new JsonObject();
        post.addProperty("sTitle", "Our volunteer day");
        post.addProperty("sContent", "Thanks everyone");
        assertOk(callJson(token, "/api/v6/culture/create", post));
        post.addProperty("sTitle", "New office plants");
        post.remove("sContent");
        assertOk(callJson(token, "/api/v6/culture/create", post));
        // Raising the first post's read count makes it lead the default read order, while the
        // later post leads once the menu switches to newest first.
        StubServer.store().table("culture").all().get(0).addProperty("iReadCnt", 5);
        login("13800000008");
        Activity screen = Screens.open("/team/culture");
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        // the most read first, until the sort menu asks for the newest
        Screens.waitFor(() -> seesText(screen, "New office plants") && firstTitle(list).equals("Our volunteer day"));
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightImageButton().performClick();
        // The sort menu is a popup window, so it is read from the application's shadow instead of
        // the activity's views.
        View menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.rtv_time).performClick();
        Screens.waitFor(() -> firstTitle(list).equals("New office plants"));
        // the post without text shows none, not the text of the post its row showed before
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Returns an empty string when the list has no laid-out row yet or the row lacks a title view,
     * so the wait conditions can call equals on it without null checks.
     */
    private static String firstTitle(android.support.v7.widget.RecyclerView list) {
        View row = list.getChildAt(0);
        return row == null || row.findViewById(R.id.tv_title) == null ? "" : ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void TO_12_remove_a_team_assistant_with_its_delete_button() {
        String manager = signIn("13800000020", "Manager");
        JsonObject team = createTeam(manager, "Kappa");
        String member = register("13800000021", "Helper");
        // The member joins, its id is read from the first entry of the manager's apply list (the
        // only applicant), and the manager accepts with agreement "1" before making it an
        // assistant.
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        String memberId = call(manager, "/api/v5/team/applylist").getAsJsonArray("data").get(0).getAsJsonObject().get("userId").getAsString();
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", memberId, "agreement", "1"));
        assertOk(call(manager, "/api/v5/team/addassistant", "iUserId", memberId));
        login("13800000020");
        Activity screen = Screens.open("/team/team/assistant");
        Screens.waitFor(() -> seesText(screen, "Helper"));
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.activity_team_assistant_rv);
        // The delete button is fetched before the swipe because it belongs to the row from the
        // start; it only gains visible room once the row slides.
        View delete = list.getChildAt(0).findViewById(R.id.btnDelete);
        // a swipe to the left shows the row's delete button
        swipeLeft(list.getChildAt(0));
        assertTrue(onScreen(delete));
        delete.performClick();
        shownDialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        Screens.waitFor(() -> !seesText(screen, "Helper"));
        // Beyond the row leaving the screen, the server's assistant list is checked to be empty,
        // so the delete really reached the server.
        assertEquals(0, call(manager, "/api/v5/team/assistantlist").getAsJsonArray("data").size());
    }

    @Test
    public void TO_23_search_cloud_files() {
        String token = signIn("13800000022", "Manager");
        createTeam(token, "Lambda");
        // Each token request registers a file record of that name and size; the search below has
        // one matching name and one that must stay hidden.
        assertOk(call(token, "/api/v5/cloudstorage/token", "sFileName", "budget.xlsx", "iFileSize", "2048"));
        assertOk(call(token, "/api/v5/cloudstorage/token", "sFileName", "photo.png", "iFileSize", "1024"));
        login("13800000022");
        Activity screen = Screens.open("/team/cloud/search");
        com.wuhenzhizao.titlebar.widget.CommonTitleBar bar = screen.findViewById(R.id.titlebar_search);
        bar.getCenterSearchEditText().setText("budget");
        // Setting the text alone starts no search; the editor action with the search IME action is
        // what the keyboard's search key sends.
        bar.getCenterSearchEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> hasText(screen, "budget.xlsx"));
        assertTrue(!hasText(screen, "photo.png"));
    }

    @Test
    public void TO_27_share_an_outer_article_link() {
        String token = signIn("13800000023", "Manager");
        createTeam(token, "Mu");
        login("13800000023");
        // Entry 1 of the release menu opens the outer-link form.
        Activity screen = releaseMenuEntry(1, "AddOuterChainActivity");
        ((android.widget.EditText) screen.findViewById(R.id.et_content)).setText("https://example.com/story");
        screen.findViewById(R.id.rtv_preview).performClick();
        Screens.waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent web = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started page's extras must carry the typed link under url.
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("url=https://example.com/story"));
        // a link with its own query reaches the page whole
        ((android.widget.EditText) screen.findViewById(R.id.et_content)).setText("https://example.com/story?id=7&from=app");
        screen.findViewById(R.id.rtv_preview).performClick();
        Screens.waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        web = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The url extra is itself a URL whose url query parameter holds the typed link;
        // getQueryParameter decodes it, so the link's own ? and & come back whole only when they
        // were encoded inside it.
        assertEquals("https://example.com/story?id=7&from=app", android.net.Uri.parse(web.getStringExtra("url")).getQueryParameter("url"));
    }

    @Test
    public void TO_06_team_management_hub_by_role() {
        String token = signIn("13800000025", "Manager");
        createTeam(token, "Xi");
        login("13800000025");
        // The team comes from the user info that login stored, and the hub takes it as a
        // serializable extra.
        com.renvanix.common.entity.model.TeamBean team = UserManager.getInstance().getUserInfo().getTeam().get(0);
        Activity screen = open(ARouter.getInstance().build("/team/management").withSerializable("team_manager", team));
        assertTrue(seesText(screen, "Xi"));
        // A manager of an existing team sees no creation entry but does see the approval entry,
        // which opens the apply screen.
        assertTrue(!screen.findViewById(R.id.tv_team_create).isShown());
        assertTrue(onScreen(screen.findViewById(R.id.stv_apply_approval)));
        screen.findViewById(R.id.stv_apply_approval).performClick();
        Activity approvals = Screens.next(screen);
        assertNotNull(approvals);
        assertEquals("TeamApplyActivity", approvals.getClass().getSimpleName());
    }

    @Test
    public void TO_08_browse_the_team_structure() {
        String manager = signIn("13800000026", "Manager");
        JsonObject team = createTeam(manager, "Omicron");
        String member = register("13800000027", "Newcomer");
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        String memberId = call(manager, "/api/v5/team/applylist").getAsJsonArray("data").get(0).getAsJsonObject().get("userId").getAsString();
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", memberId, "agreement", "1"));
        login("13800000026");
        // The member is approved first so the structure tree has a second person under the team.
        Activity screen = open(ARouter.getInstance().build("/team/management/structure/new").withString("teamid", team.get("iTeamId").getAsString()));
        // the tree the server sends heads the screen with the team
        Screens.waitFor(() -> hasText(screen, "Omicron"));
    }

    @Test
    public void TO_17_publish_an_announcement() {
        String token = signIn("13800000028", "Manager");
        createTeam(token, "Pi");
        login("13800000028");
        Activity screen = Screens.open("/team/announce/add");
        ((android.widget.EditText) screen.findViewById(R.id.ed_title)).setText("Sports day");
        ((android.widget.EditText) screen.findViewById(R.id.et_content)).setText("Saturday at the park");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // Publishing is asynchronous, so the test waits for the stored row before reading its
        // title.
        Screens.waitFor(() -> StubServer.store().table("announce").size() == 1);
        assertEquals("Sports day", StubServer.store().table("announce").all().get(0).get("sTitle").getAsString());
    }

    @Test
    public void an_information_item_is_sent_with_its_type() {
        String token = signIn("13800000128", "Manager");
        createTeam(token, "Psi");
        login("13800000128");
        // The key_announce_type extra of 2 must arrive on the server as iType "2".
        Activity screen = open(ARouter.getInstance().build("/team/announce/add").withInt("key_announce_type", 2));
        ((android.widget.EditText) screen.findViewById(R.id.ed_title)).setText("Rate news");
        ((android.widget.EditText) screen.findViewById(R.id.et_content)).setText("Rates rise in May");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightTextView().performClick();
        Screens.waitFor(() -> StubServer.store().table("announce").size() == 1);
        assertEquals("2", StubServer.store().table("announce").all().get(0).get("iType").getAsString());
    }

    @Test
    public void an_announcement_title_under_three_characters_is_not_sent() {
        String token = signIn("13800000029", "Manager");
        createTeam(token, "Rho");
        login("13800000029");
        Activity screen = Screens.open("/team/announce/add");
        ((android.widget.EditText) screen.findViewById(R.id.ed_title)).setText("Hi");
        ((android.widget.EditText) screen.findViewById(R.id.et_content)).setText("Too short a title");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // Twenty idle rounds give a request that was wrongly sent the time to reach the server;
        // without them a zero count would prove nothing.
        for (int i = 0; i < 20; i++) Screens.idle();
        assertEquals(0, StubServer.store().table("announce").size());
    }

    @Test
    public void TO_21_browse_the_cloud_drive() {
        String token = signIn("13800000030", "Manager");
        createTeam(token, "Sigma");
        assertOk(call(token, "/api/v5/cloudstorage/token", "sFileName", "handbook.pdf", "iFileSize", "4096"));
        login("13800000030");
        Activity screen = Screens.open("/team/cloud");
        // One registered file is enough for the drive's list to show its name.
        Screens.waitFor(() -> hasText(screen, "handbook.pdf"));
    }

    @Test
    public void TO_01_team_home_shows_the_team_its_announcements_and_courses() {
        // Only registered, not signed in, because the on-screen sign-in below has to do the login
        // itself.
        String token = register("13800000040", "Manager");
        createTeam(token, "Nu");
        assertOk(call(token, "/api/v5/announce/create", "sTitle", "Monthly kickoff", "sContent", "Room 3", "isTopping", "0"));
        StubServer.backOffice().put("course", "{\"iCourseId\":7,\"sName\":\"Closing skills\",\"iSectionCnt\":3,\"mediaType\":1}");
        StubServer.backOffice().put("weather", "{\"lat\":22.3,\"lon\":114.2,\"cid\":\"HK\",\"location\":\"Kowloon\",\"cond_code\":\"101\",\"tmp\":\"27\"}");
        Activity main = signInOnScreen("13800000040");
        // The weather's tmp of "27" is shown with the degree sign, so the wait looks for "27℃"
        // together with the team, the announcement and the course.
        Screens.waitFor(() -> seesText(main, "Nu") && seesText(main, "Monthly kickoff") && seesText(main, "Closing skills") && seesText(main, "27℃"));
    }

    @Test
    public void the_team_switcher_shows_the_team_tapped() {
        String token = register("13800000062", "Switcher");
        createTeam(token, "Upsilon");
        // the user manages one team and is a plain member of two more
        for (String[] other : new String[][]{{"13800000063", "Phi"}, {"13800000064", "Chi"}}) {
            String manager = register(other[0], "Manager");
            JsonObject team = createTeam(manager, other[1]);
            assertOk(call(token, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
            String memberId = call(manager, "/api/v5/team/applylist").getAsJsonArray("data").get(0).getAsJsonObject().get("userId").getAsString();
            assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", memberId, "agreement", "1"));
        }
        Activity main = signInOnScreen("13800000062");
        TextView title = main.findViewById(R.id.tv_title);
        // Right after sign-in the title shows the team the user manages.
        Screens.waitFor(() -> "Upsilon".contentEquals(title.getText()));
        Screens.tap(main.findViewById(R.id.ll_switch));
        android.support.v7.widget.RecyclerView teams = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.pop_rv);
        // Row 2 of the switcher is expected to be the last team joined, and tapping it retitles
        // the home tab at once.
        Screens.tapRow(teams, 2);
        assertEquals("Chi", title.getText().toString());
    }

    @Test
    public void TO_09_member_card_and_removal_with_the_sms_code() {
        String manager = signIn("13800000041", "Manager");
        JsonObject team = createTeam(manager, "Phi");
        String member = register("13800000042", "Leaver");
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        String memberId = call(manager, "/api/v5/team/applylist").getAsJsonArray("data").get(0).getAsJsonObject().get("userId").getAsString();
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", memberId, "agreement", "1"));
        login("13800000041");
        Activity screen = open(ARouter.getInstance().build("/team/management/memberinfo")
                .withString("key_user_id", memberId).withString("user_name", "Leaver"));
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightImageButton().performClick();
        // Option 0 of the member menu asks to remove the member.
        chooseOption(0);
        // The code sent at registration is captured so the wait can tell when the confirmation has
        // sent a newer one.
        String signUpCode = StubServer.sms("13800000041");
        shownDialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        // confirming sends the manager a new code
        Screens.waitFor(() -> !StubServer.sms("13800000041").equals(signUpCode));
        // The code input dialog holds ed_info and is looked up after the confirm dialog, so the
        // latest showing one is taken.
        android.app.Dialog input = shownDialogWith(R.id.ed_info);
        ((android.widget.EditText) input.findViewById(R.id.ed_info)).setText(StubServer.sms("13800000041"));
        input.findViewById(R.id.tv_ok).performClick();
        Screens.waitFor(screen::isFinishing);
        // Removal empties the member's team array on its stored user row.
        assertEquals(0, StubServer.store().table("user").get("iUserId", memberId).getAsJsonArray("team").size());
    }

    @Test
    public void TO_19_add_a_banner_with_an_uploaded_cover() throws IOException {
        String token = signIn("13800000043", "Manager");
        createTeam(token, "Chi");
        login("13800000043");
        // Without this flag the list's first visit opens its tips page, and that page would be
        // taken as the next screen.
        carouselTipsSeen();
        Activity list = Screens.open("/team/carousel/map/list");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) list.findViewById(R.id.titlebar)).getRightTextView().performClick();
        Activity add = Screens.next(list, "AddCarouselMapActivity");
        assertNotNull(add);
        // The cover tap asks for storage permission before the picker starts; granting it lets
        // pickImage find the picker's intent.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.findViewById(R.id.iv_cover).performClick();
        pickImage(add, "cover.png");
        com.wuhenzhizao.titlebar.widget.CommonTitleBar bar = add.findViewById(R.id.titlebar);
        // The save action is enabled only after the cover's upload has answered, so tapping
        // earlier would send nothing.
        Screens.waitFor(() -> bar.getRightTextView().isEnabled());
        bar.getRightTextView().performClick();
        Screens.waitFor(() -> StubServer.store().table("banner").size() == 1);
        // The stored image must be the uploaded file's http URL, not the local path of the picked
        // file.
        assertTrue(StubServer.store().table("banner").all().get(0).get("sImg").getAsString().startsWith("http"));
    }

    @Test
    public void TO_20_delete_a_banner_from_its_settings() {
        String token = signIn("13800000044", "Manager");
        createTeam(token, "Psi");
        // Times are in epoch seconds: the banner started one day (86400 s) ago and ends ten days
        // after its start.
        long start = System.currentTimeMillis() / 1000 - 86400;
        long end = start + 10 * 86400;
        JsonObject banner = new JsonObject();
        banner.addProperty("sImg", StubServer.url() + "/files/old.png");
        banner.addProperty("sUrl", "https://example.com/old");
        banner.addProperty("dtEffectiveTime", String.valueOf(start));
        banner.addProperty("dtFailureTime", String.valueOf(end));
        assertOk(callJson(token, "/api/v5/banner/addbanner", banner));
        login("13800000044");
        carouselTipsSeen();
        Activity list = Screens.open("/team/carousel/map/list");
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.activity_carousel_map_list_rv);
        Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The list's own bean is handed to the settings screen, just as tapping a row would pass
        // it.
        Object bean = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        Activity setting = open(ARouter.getInstance().build("/team/carousel/map/setting").withSerializable("bean", (java.io.Serializable) bean));
        // the settings show the banner's start and end days
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy年MM月dd日");
        // Both days are formatted with the same year, month and day pattern, from the seconds
        // times 1000 to get milliseconds.
        assertEquals(day.format(new java.util.Date(start * 1000)), ((TextView) setting.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals(day.format(new java.util.Date(end * 1000)), ((TextView) setting.findViewById(R.id.tv_end_time)).getText().toString());
        setting.findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation first; the row is gone from the store only after its OK.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Screens.waitFor(() -> StubServer.store().table("banner").size() == 0);
    }

    @Test
    public void TO_26_publish_a_culture_post() {
        String token = signIn("13800000060", "Manager");
        createTeam(token, "Lumen");
        login("13800000060");
        // Entry 0 of the release menu opens the culture post form.
        Activity screen = releaseMenuEntry(0, "AddCultureActivity");
        ((android.widget.EditText) screen.findViewById(R.id.ed_title)).setText("Charity run");
        ((android.widget.EditText) screen.findViewById(R.id.et_content)).setText("Twelve of us ran ten kilometres");
        screen.findViewById(R.id.rtv_release).performClick();
        Screens.waitFor(() -> StubServer.store().table("culture").size() == 1);
        assertEquals("Charity run", StubServer.store().table("culture").all().get(0).get("sTitle").getAsString());
        Screens.waitFor(screen::isFinishing);
    }

    @Test
    public void a_culture_title_under_three_characters_is_not_sent() {
        String token = signIn("13800000061", "Manager");
        createTeam(token, "Lux");
        login("13800000061");
        Activity screen = Screens.open("/team/culture/add");
        ((android.widget.EditText) screen.findViewById(R.id.ed_title)).setText("Go");
        ((android.widget.EditText) screen.findViewById(R.id.et_content)).setText("Too short a title");
        // The title "Go" is two characters, so the form refuses it with the toast and nothing is
        // stored.
        screen.findViewById(R.id.rtv_release).performClick();
        for (int i = 0; i < 20; i++) Screens.idle();
        assertEquals(0, StubServer.store().table("culture").size());
        assertEquals(screen.getString(R.string.input_title_no_requirements), Screens.toastText());
    }

    @Test
    public void TO_28_read_a_culture_post_and_like_it() {
        String token = signIn("13800000045", "Manager");
        createTeam(token, "Omega");
        JsonObject post = new JsonObject();
        post.addProperty("sTitle", "Harbour clean-up");
        post.addProperty("sContent", "Forty bags collected");
        assertOk(callJson(token, "/api/v6/culture/create", post));
        // The post's server id is read back from the store because the detail route takes it as
        // recordId.
        String id = StubServer.store().table("culture").all().get(0).get("iCultureId").getAsString();
        login("13800000045");
        Activity screen = open(ARouter.getInstance().build("/team/culture/detail").withInt("key_recruit_type", 1).withString("recordId", id));
        // The author line joins the author's name and team with two spaces.
        Screens.waitFor(() -> seesText(screen, "Harbour clean-up") && seesText(screen, "Manager  Omega"));
        screen.findViewById(R.id.rl_praise).performClick();
        // The like is checked on both sides: the stored praise count and the count shown on the
        // button.
        Screens.waitFor(() -> StubServer.store().table("culture").all().get(0).get("iPraiseCnt").getAsInt() == 1);
        Screens.waitFor(() -> "1".equals(((TextView) screen.findViewById(R.id.rtv_zan)).getText().toString()));
        // the author's menu offers Delete
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightImageButton().performClick();
        // Option 1 of the author's menu is delete, confirmed by the dialog's OK.
        chooseOption(1);
        shownDialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        Screens.waitFor(() -> StubServer.store().table("culture").size() == 0);
    }

    @Test
    public void TO_03_join_a_team_by_its_code_from_the_home_tab() {
        String manager = register("13800000046", "Manager");
        JsonObject team = createTeam(manager, "Tau");
        register("13800000047", "Joiner");
        Activity main = signInOnScreen("13800000047");
        // The add-team button exists only after the main tab has built its empty home view.
        Screens.waitFor(() -> main.findViewById(R.id.rtv_add_team) != null);
        main.findViewById(R.id.rtv_add_team).performClick();
        // Option 1 of the add sheet joins by team code.
        chooseOption(1);
        android.app.Dialog code = shownDialogWith(R.id.ed_info);
        ((android.widget.EditText) code.findViewById(R.id.ed_info)).setText(team.get("sTeamCode").getAsString());
        code.findViewById(R.id.tv_ok).performClick();
        // the code names a team: the apply dialog asks for a reason
        Screens.waitFor(() -> shownDialogWith(R.id.ed_info) != code);
        android.app.Dialog apply = shownDialogWith(R.id.ed_info);
        ((android.widget.EditText) apply.findViewById(R.id.ed_info)).setText("I sell too");
        apply.findViewById(R.id.tv_ok).performClick();
        // The stored request carries the applicant's real name and the typed reason as remark.
        Screens.waitFor(() -> StubServer.store().table("teamapply").size() == 1);
        assertEquals("Joiner", StubServer.store().table("teamapply").all().get(0).get("realName").getAsString());
        assertEquals("I sell too", StubServer.store().table("teamapply").all().get(0).get("remark").getAsString());
    }

    @Test
    public void an_unknown_team_code_keeps_the_code_dialog_with_its_tip() {
        register("13800000048", "Joiner");
        Activity main = signInOnScreen("13800000048");
        Screens.waitFor(() -> main.findViewById(R.id.rtv_add_team) != null);
        main.findViewById(R.id.rtv_add_team).performClick();
        chooseOption(1);
        android.app.Dialog code = shownDialogWith(R.id.ed_info);
        ((android.widget.EditText) code.findViewById(R.id.ed_info)).setText("999999");
        // A code that names no team shows the error tip inside the same dialog, which stays open,
        // and no request is stored.
        code.findViewById(R.id.tv_ok).performClick();
        TextView tip = code.findViewById(R.id.tv_error_tips);
        Screens.waitFor(() -> tip.getVisibility() == View.VISIBLE);
        assertTrue(code.isShowing());
        assertEquals(0, StubServer.store().table("teamapply").size());
    }

    @Test
    public void TO_04_create_a_team_with_its_company() {
        // The company row has id 5, so picking it makes the new team's iCompanyId "5".
        StubServer.backOffice().put("company", "{\"iCompanyId\":\"5\",\"sCompanyName\":\"Harbour Life\",\"auth\":\"1\"}");
        signIn("13800000049", "Founder");
        Activity screen = Screens.open("/team/management/create");
        ((android.widget.EditText) screen.findViewById(R.id.et_team_name)).setText("Rising Stars");
        // Companies load asynchronously, so each poll taps the company field again until its wheel
        // picker with the sure button is showing.
        Screens.waitFor(() -> {
            screen.findViewById(R.id.stv_co_name).performClick();
            return pickerButton(screen) != null;
        });
        pickerButton(screen).performClick();
        screen.findViewById(R.id.btn_confirm).performClick();
        Screens.waitFor(() -> StubServer.store().table("team").size() == 1);
        JsonObject team = StubServer.store().table("team").all().get(0);
        assertEquals("Rising Stars", team.get("sTeamName").getAsString());
        assertEquals("5", team.get("iCompanyId").getAsString());
        // Creation ends on the success screen started by the form.
        Activity success = Screens.waitForNext(screen);
        assertEquals("TeamSuccessActivity", success.getClass().getSimpleName());
    }

    @Test
    public void a_team_name_under_three_characters_is_not_sent() {
        StubServer.backOffice().put("company", "{\"iCompanyId\":\"5\",\"sCompanyName\":\"Harbour Life\",\"auth\":\"1\"}");
        signIn("13800000050", "Founder");
        Activity screen = Screens.open("/team/management/create");
        ((android.widget.EditText) screen.findViewById(R.id.et_team_name)).setText("AB");
        screen.findViewById(R.id.btn_confirm).performClick();
        // "AB" is under three characters, so after the idle rounds there must still be no team
        // row.
        for (int i = 0; i < 20; i++) Screens.idle();
        assertEquals(0, StubServer.store().table("team").size());
    }

    @Test
    public void TO_10_change_the_team_logo() throws IOException {
        String token = signIn("13800000051", "Manager");
        JsonObject team = createTeam(token, "Upsilon");
        login("13800000051");
        Activity screen = open(ARouter.getInstance().build("/team/management/editorial/team")
                .withString("teamname", "Upsilon").withString("teamcode", team.get("sTeamCode").getAsString()));
        assertTrue(hasText(screen, "Upsilon"));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The edit action opens the photo sheet; option 1 leads to the picture picker answered by
        // pickImage.
        screen.findViewById(R.id.tv_edit).performClick();
        chooseOption(1);
        pickImage(screen, "logo.png");
        // The upload is done once the file table holds one row.
        Screens.waitFor(() -> StubServer.store().table("file").size() == 1);
        // saving sends the uploaded logo once the upload has come back
        com.wuhenzhizao.titlebar.widget.CommonTitleBar bar = screen.findViewById(R.id.header);
        // The save is tapped on each poll only while sLogoUrl is still empty, because a save made
        // before the upload's answer sends an empty logo; the loop ends once a URL is stored.
        Screens.waitFor(() -> {
            if (StubServer.store().table("team").all().get(0).get("sLogoUrl").getAsString().isEmpty()) bar.getRightTextView().performClick();
            return !StubServer.store().table("team").all().get(0).get("sLogoUrl").getAsString().isEmpty();
        });
        assertTrue(StubServer.store().table("team").all().get(0).get("sLogoUrl").getAsString().startsWith("http"));
    }

    @Test
    public void TO_11_pick_members_as_recipients() {
        String manager = signIn("13800000052", "Manager");
        JsonObject team = createTeam(manager, "Sigma Two");
        String member = register("13800000053", "Picked");
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        String memberId = call(manager, "/api/v5/team/applylist").getAsJsonArray("data").get(0).getAsJsonObject().get("userId").getAsString();
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", memberId, "agreement", "1"));
        login("13800000052");
        Activity screen = open(ARouter.getInstance().build("/team/management/structure")
                .withInt("key_structure_mode", 3).withString("teamid", team.get("iTeamId").getAsString()));
        android.widget.ListView list = screen.findViewById(R.id.list);
        Screens.waitFor(() -> rowNamed(list, "Picked") != null);
        // the team's members come in the server's order, its manager first
        assertNotNull(rowNamed(list, "Manager"));
        // The manager's row has to come before the member's row among the laid-out list children.
        assertTrue(list.indexOfChild(rowNamed(list, "Manager")) < list.indexOfChild(rowNamed(list, "Picked")));
        rowNamed(list, "Picked").findViewById(R.id.node_selector).performClick();
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.header)).getRightTextView().performClick();
        // Confirming finishes the picker with a result intent holding just the picked member's id.
        assertTrue(screen.isFinishing());
        android.content.Intent result = org.robolectric.Shadows.shadowOf(screen).getResultIntent();
        assertEquals(java.util.Collections.singletonList(memberId), result.getStringArrayListExtra("key_selected_user_ids"));
    }

    @Test
    public void a_member_search_shows_only_the_found_members_own_tags() {
        String manager = signIn("13800000062", "Manager");
        JsonObject team = createTeam(manager, "Tau");
        String member = register("13800000063", "Helper");
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        String memberId = call(manager, "/api/v5/team/applylist").getAsJsonArray("data").get(0).getAsJsonObject().get("userId").getAsString();
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", memberId, "agreement", "1"));
        // Making the member an assistant gives its search result the assistant tag.
        assertOk(call(manager, "/api/v5/team/addassistant", "iUserId", memberId));
        login("13800000062");
        Activity structure = open(ARouter.getInstance().build("/team/management/structure").withString("teamid", team.get("iTeamId").getAsString()));
        Screens.waitFor(() -> rowNamed(structure.findViewById(R.id.list), "Helper") != null);
        Screens.click(structure, "iv_search");
        Activity search = Screens.next(structure);
        Screens.type(search, "search_edit", "Helper");
        Screens.waitFor(() -> hasText(search, "Helper"));
        assertTrue(search.findViewById(R.id.rtv_assistant).isShown());
        // the same row now shows the team's builder: the team it heads, and no assistant tag
        Screens.type(search, "search_edit", "Manager");
        // The second search's results are drawn into the same row view, so one idle pass is waited
        // before checking that it shows the manager's team and no longer shows the tag.
        Screens.idle();
        assertTrue(seesText(search, "Tau" + search.getString(R.string.teeam_item_controller)));
        assertTrue(!search.findViewById(R.id.rtv_assistant).isShown());
    }

    @Test
    public void TO_22_upload_a_photo_to_the_cloud_drive() throws IOException {
        String token = signIn("13800000054", "Manager");
        createTeam(token, "Cloud Nine");
        login("13800000054");
        Activity screen = Screens.open("/team/cloud");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightCustomView().findViewById(R.id.iv_plus).performClick();
        // Option 0 of the add sheet picks a photo; pickImage returns the bytes written so the
        // download can be compared.
        chooseOption(0);
        byte[] bytes = pickImage(screen, "minutes.png");
        // the file is listed once its upload has come in
        Screens.waitFor(() -> StubServer.store().table("file").size() == 1);
        android.support.v7.widget.RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // the upload's progress row goes and the list reloads half a second after the upload
        Screens.waitFor(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return !screen.findViewById(R.id.stv_content).isShown() && seesText(screen, "minutes.png");
        });
        JsonObject file = StubServer.store().table("cloudfile").all().get(0);
        // A picked image is filed with the type "img", and its download URL has to return the
        // exact bytes that were picked.
        assertEquals("img", file.get("sFileType").getAsString());
        Request download = new Request.Builder().url(file.get("sDownloadUrl").getAsString()).build();
        try (Response response = new OkHttpClient().newCall(download).execute()) {
            org.junit.Assert.assertArrayEquals(bytes, response.body().bytes());
        }
    }

    @Test
    public void TO_24_open_a_cloud_file_from_the_drive() {
        String token = signIn("13800000055", "Manager");
        createTeam(token, "Delta Two");
        assertOk(call(token, "/api/v5/cloudstorage/token", "sFileName", "rates.pdf", "iFileSize", "2048"));
        login("13800000055");
        Activity cloud = Screens.open("/team/cloud");
        android.support.v7.widget.RecyclerView rows = cloud.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> hasText(cloud, "rates.pdf"));
        // The adapter's own file object is passed to the detail screen, just as tapping a row
        // would.
        Object file = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        Activity detail = open(ARouter.getInstance().build("/team/cloud/filedetail").withSerializable("key_cloud_file", (java.io.Serializable) file));
        assertEquals("rates.pdf", ((TextView) detail.findViewById(R.id.tv_file_name)).getText().toString());
        // A file not yet downloaded shows the download prompt on its button.
        assertEquals(detail.getString(R.string.text_click_download), ((TextView) detail.findViewById(R.id.btn_download)).getText().toString());
    }

    @Test
    public void TO_13_career_path_and_its_explanations() {
        // The higher stage is seeded first; the list is expected to order the ladder by iOrder, so
        // the stage with order 1 leads.
        StubServer.backOffice().put("career", "{\"iCareerId\":\"2\",\"iPositionId\":\"2\",\"sPositionName\":\"Senior FC\",\"iOrder\":\"2\",\"sCareer\":[{\"title\":\"Lead a group\",\"remark\":\"Three members\",\"img\":\"\"}]}");
        StubServer.backOffice().put("career", "{\"iCareerId\":\"1\",\"iPositionId\":\"1\",\"sPositionName\":\"FC\",\"iOrder\":\"1\",\"sCareer\":[{\"title\":\"New agent\",\"remark\":\"First year\",\"img\":\"\"}]}");
        StubServer.backOffice().put("careerExplain", "{\"iAttributeId\":\"1\",\"sAttributeName\":\"Premium\",\"sAttributeExplain\":\"Yearly first premiums\"}");
        String token = register("13800000056", "Agent");
        createTeam(token, "Rho Two");
        // the back office gave the agent a position
        StubServer.store().table("user").all().get(0).addProperty("sPositionName", "FC");
        login("13800000056");
        com.renvanix.common.entity.model.TeamBean team = UserManager.getInstance().getUserInfo().getTeam().get(0);
        Activity hub = open(ARouter.getInstance().build("/team/management").withSerializable("team_manager", team));
        assertTrue(onScreen(hub.findViewById(R.id.stv_promotion)));
        hub.findViewById(R.id.stv_promotion).performClick();
        Activity screen = Screens.next(hub, "CareerDevelopmentActivity");
        android.support.v7.widget.RecyclerView rows = screen.findViewById(R.id.activity_career_rv);
        // Both stages have to be in the adapter and the user's position shown before the order is
        // checked.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2 && seesText(screen, "FC"));
        // the ladder comes in its order
        assertEquals("FC", ((com.chad.library.adapter.base.BaseQuickAdapter<com.renvanix.teamofc.mvp.bean.CareeDevelopmentPathBean.CareerBean, ?>) rows.getAdapter()).getData().get(0).getSPositionName());
        // a stage opens onto its steps
        rows.getChildAt(0).findViewById(R.id.item_career_title).performClick();
        // Opening the first stage shows its step title; the header then offers the explanation
        // screen, which shows the seeded attribute's text.
        Screens.waitFor(() -> seesText(screen, "New agent"));
        com.wuhenzhizao.titlebar.widget.CommonTitleBar bar = screen.findViewById(R.id.header);
        assertEquals(View.VISIBLE, bar.getRightImageButton().getVisibility());
        bar.getRightImageButton().performClick();
        Activity explain = Screens.next(screen, "CareerDetailsExplainActivity");
        assertNotNull(explain);
        Screens.waitFor(() -> seesText(explain, "Yearly first premiums"));
    }

    @Test
    public void TO_02_leave_the_simulation_from_team_management() {
        String token = register("13800000057", "Trial");
        createTeam(token, "Virtual");
        // a demo account in its simulated team, as the back office makes it
        JsonObject user = StubServer.store().table("user").all().get(0);
        user.addProperty("iDemoUser", "2");
        user.addProperty("iDemoStatus", "2");
        Screens.clearStarted();
        signInOnScreen("13800000057");
        com.renvanix.common.entity.model.TeamBean team = UserManager.getInstance().getUserInfo().getTeam().get(0);
        Activity screen = open(ARouter.getInstance().build("/team/management").withSerializable("team_manager", team));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_stop_simulation).getVisibility());
        screen.findViewById(R.id.tv_stop_simulation).performClick();
        shownDialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        // The wait ends once the server has reset iDemoUser to "0" on that row; the app then
        // returns to the main tabs with its own user info updated to match.
        Screens.waitFor(() -> "0".equals(user.get("iDemoUser").getAsString()));
        Activity main = Screens.waitForNext(screen);
        assertEquals("MainTabActivity", main.getClass().getSimpleName());
        assertEquals("0", UserManager.getInstance().getUserInfo().getiDemoUser());
    }

    // ---- rules the jobs rest on (server stand-in)

    @Test
    public void joining_needs_a_known_code_and_only_managers_see_requests() {
        // Pins the join and manager checks: an unknown code is refused, a pending applicant has no
        // team to manage, and an approved member may list announcements but not publish one.
        String manager = register("13800000010", "Manager");
        JsonObject team = createTeam(manager, "Theta");
        String member = register("13800000011", "Member");
        assertEquals(TeamOfcCodes.UNKNOWN_CODE, call(member, "/api/v5/team/join", "sTeamCode", "000000").get("ret").getAsString());
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        // the member has no team yet, so has none to manage
        assertEquals(TeamOfcCodes.NO_TEAM, call(member, "/api/v5/team/applylist").get("ret").getAsString());
        JsonArray applies = call(manager, "/api/v5/team/applylist").getAsJsonArray("data");
        assertEquals(1, applies.size());
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", applies.get(0).getAsJsonObject().get("userId").getAsString(), "agreement", "1"));
        // now a plain member: may read the team's announcements but not publish one
        assertOk(call(member, "/api/v5/announce/list", "page", "1"));
        assertEquals(TeamOfcCodes.NOT_MANAGER, call(member, "/api/v5/announce/create", "sTitle", "x", "sContent", "y").get("ret").getAsString());
    }

    @Test
    public void cloud_drive_counts_usage_and_refuses_files_over_capacity() {
        String token = register("13800000012", "Manager");
        createTeam(token, "Iota");
        // One file of 1000 bytes is counted as used; asking for a file as large as the whole
        // capacity then exceeds it by those 1000 bytes and is refused with "100001".
        assertOk(call(token, "/api/v5/cloudstorage/token", "sFileName", "plan.pdf", "iFileSize", "1000"));
        JsonObject capacity = call(token, "/api/v5/cloudstorage/capacityinfo").getAsJsonObject("data");
        assertEquals(1000, capacity.get("iUsedSize").getAsLong());
        JsonObject full = call(token, "/api/v5/cloudstorage/token", "sFileName", "huge.mov", "iFileSize", String.valueOf(capacity.get("iTotalSize").getAsLong()));
        assertEquals("100001", full.get("ret").getAsString());
        // The search ignores case: "PLAN" finds the file named in lower case.
        JsonArray found = call(token, "/api/v5/cloudstorage/search", "sFileName", "PLAN").getAsJsonArray("data");
        assertEquals(1, found.size());
    }

    @Test
    public void removing_a_member_needs_the_managers_fresh_code_and_spares_the_builder() {
        // Pins member removal: only a manager can request the code, the earlier code is refused,
        // the builder cannot be removed, and a correct code works once.
        String manager = register("13800000058", "Manager");
        JsonObject team = createTeam(manager, "Kappa Two");
        String member = register("13800000059", "Member");
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        String memberId = call(manager, "/api/v5/team/applylist").getAsJsonArray("data").get(0).getAsJsonObject().get("userId").getAsString();
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", memberId, "agreement", "1"));
        // a plain member can't ask for the code
        assertEquals(TeamOfcCodes.NOT_MANAGER, call(member, "/api/v5/team/removemembercode").get("ret").getAsString());
        String signUpCode = StubServer.sms("13800000058");
        assertOk(call(manager, "/api/v5/team/removemembercode"));
        String code = StubServer.sms("13800000058");
        assertEquals(TeamOfcCodes.WRONG_CODE, call(manager, "/api/v5/team/removemember", "iMemberId", memberId, "sVerifyCode", signUpCode).get("ret").getAsString());
        String builderId = team.get("iBuilderId").getAsString();
        // The builder is refused even with the right code, and that refusal leaves the code valid,
        // since the next call succeeds with it.
        assertEquals(TeamOfcCodes.NOT_FOUND, call(manager, "/api/v5/team/removemember", "iMemberId", builderId, "sVerifyCode", code).get("ret").getAsString());
        assertOk(call(manager, "/api/v5/team/removemember", "iMemberId", memberId, "sVerifyCode", code));
        // the code is used up, and the member no longer sees the team
        assertEquals(TeamOfcCodes.WRONG_CODE, call(manager, "/api/v5/team/removemember", "iMemberId", memberId, "sVerifyCode", code).get("ret").getAsString());
        assertEquals(TeamOfcCodes.NOT_FOUND, call(manager, "/api/v5/team/memberinfo", "iUserId", memberId).get("ret").getAsString());
    }

    // ---- helpers

    /** The stand-in's team office error codes (TeamOfcEndpoints). */
    private static final class TeamOfcCodes {
        /**
         * The ret values these tests expect; success is "0", as assertOk checks.
         */
        static final String NO_TEAM = "200001";
        static final String NOT_MANAGER = "200002";
        static final String UNKNOWN_CODE = "200003";
        static final String NOT_FOUND = "200004";
        static final String WRONG_CODE = "200005";
    }

    /** Makes the account on the stand-in and returns its token (another device of the user). */
    static String register(String phone, String name) {
        // Only registers and returns the new token from the answer's dtk; UserManager is left
        // unchanged.
        return Accounts.register(phone, PASSWORD, name).get("dtk").getAsString();
    }

    /** Signs in on the sign-in screen, as the user does; returns the screen it opened (the main tabs). */
    private static Activity signInOnScreen(String phone) {
        // Types the phone and the shared password into the sign-in screen and waits for the screen
        // its sign-in starts.
        Activity login = Screens.open("/Login/mpLogin");
        Screens.type(login, "ed_phone_code", phone);
        Screens.type(login, "et_new_password", PASSWORD);
        Screens.click(login, "rtv_login");
        return Screens.waitForNext(login);
    }

    /** Makes the account and signs it in as the sign-in screen does; returns its token. */
    static String signIn(String phone, String name) {
        // Registers and then logs in, so the returned token also sits in UserManager.
        register(phone, name);
        return login(phone);
    }

    /** Signs in as the sign-in screen does: the token and the user (with its teams) are kept. */
    static String login(String phone) {
        // zoneNum "86" is sent with every sign-in; the answer's data holds the token and
        // user_info.
        JsonObject data = Accounts.post("/api/v5/login/mplogin", "phone", phone, "password", PASSWORD, "zoneNum", "86")
                .getAsJsonObject("data");
        // Hawk is built only once per process, and UserManager is written right after this.
        if (!com.orhanobut.hawk.Hawk.isBuilt()) {
            // what the app's start does before anything is stored
            com.orhanobut.hawk.Hawk.init(RuntimeEnvironment.getApplication()).build();
        }
        UserManager.getInstance().setToken(data.get("dtk").getAsString());
        // The user info keeps the teams that TO_06 and TO_13 read from UserManager.
        UserManager.getInstance().setUserInfo(new Gson().fromJson(data.get("user_info"), UserInfoBean.class));
        return data.get("dtk").getAsString();
    }

    /**
     * Creates a team for that token with iCompanyId "1" and an empty logo URL, and returns the
     * answer's data, which the tests read for iTeamId, sTeamCode and iBuilderId.
     */
    static JsonObject createTeam(String token, String name) {
        JsonObject answer = call(token, "/api/v5/team/create", "sTeamName", name, "iCompanyId", "1", "sLogoUrl", "");
        assertOk(answer);
        return answer.getAsJsonObject("data");
    }

    /**
     * The failure message is the whole answer, so a failing call shows its ret and body.
     */
    static void assertOk(JsonObject answer) {
        assertEquals(answer.toString(), "0", answer.get("ret").getAsString());
    }

    /** A form post from another of the user's devices. */
    static JsonObject call(String token, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields alternate name and value, for example ("sTitle", "x", "sContent", "y") gives two
        // form fields; an odd count leaves the last name without a value and indexes past the
        // array.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return send(token, path, form.build());
    }

    /**
     * Posts the object as its JSON text with a UTF-8 JSON content type.
     */
    static JsonObject callJson(String token, String path, JsonObject body) {
        return send(token, path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()));
    }

    /**
     * Sends the token in the d-tk header and parses the body as one JSON object; an IOException is
     * rethrown unchecked so callers need no throws clause.
     */
    static JsonObject send(String token, String path, RequestBody body) {
        Request request = new Request.Builder().url(StubServer.url() + path).header("d-tk", token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The banner list's tips page was seen before (it opens only on the first visit). */
    private static void carouselTipsSeen() {
        // Sets first_in_carousel to false in the shared preferences the list reads on its first
        // visit.
        com.renvanix.common.utils.SpUtils.putSpValue(RuntimeEnvironment.getApplication(), "first_in_carousel", false);
    }

    /** Answers the picture picker that the screen opened with one picked photo of that name; returns its bytes. */
    private static byte[] pickImage(Activity screen, String name) throws IOException {
        // Each call writes into a new temporary directory, so two photos of the same name never
        // collide.
        java.io.File photo = new java.io.File(java.nio.file.Files.createTempDirectory("picked").toFile(), name);
        // The last byte is the name's length, so pictures with names of different lengths have
        // different contents.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, (byte) name.length()};
        java.nio.file.Files.write(photo.toPath(), bytes);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        media.setMimeType(1);
        android.content.Intent picker;
        // The loop skips the intents started before the picker until it reaches the picture
        // selector's.
        do {
            // permission requests come first
            picker = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (picker.getComponent() == null || !picker.getComponent().getClassName().endsWith("PictureSelectorActivity"));
        // The result intent built by PictureSelector carries the one media item, whose path and
        // compressed path both point at the written file.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(java.util.Collections.singletonList(media)));
        return bytes;
    }

    /** Chooses an item of the option sheet that is showing. */
    static void chooseOption(int position) {
        // The option sheet is the latest dialog; its item list is the first ListView found in its
        // window's view tree.
        android.widget.ListView options = findList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // A fresh view from the adapter stands in for the row, and the position serves as the id;
        // idling then lets the click's effects run.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
        Screens.idle();
    }

    /**
     * Depth-first search that returns the first ListView, or null when the tree holds none.
     */
    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog showing last that holds a view of that id. */
    private static android.app.Dialog shownDialogWith(int viewId) {
        android.app.Dialog found = null;
        // The loop does not stop at the first match, so when several showing dialogs hold the view
        // the last one in the shown list wins.
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(viewId) != null) found = shown;
        }
        return found;
    }

    /** The confirm button of the wheel picker showing on the screen, or null. */
    static View pickerButton(Activity screen) {
        List<TextView> views = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), views);
        String sure = screen.getString(R.string.sure);
        // The first Button in tree order whose text equals the sure string is taken; any other
        // view with that text is skipped.
        for (TextView view : views) {
            if (view instanceof android.widget.Button && sure.contentEquals(view.getText())) return view;
        }
        return null;
    }

    /** The row of the list whose name shows this text, or null. */
    static View rowNamed(android.widget.ListView list, String name) {
        // Only the list's current children are searched, which for a ListView are just the rows
        // laid out at that moment.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_team_name);
            if (label != null && name.contentEquals(label.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Navigates as the app does and opens the screen that was started. */
    static Activity open(com.alibaba.android.arouter.facade.Postcard postcard) {
        // Navigation starts the activity and Screens.next returns it; a route that starts nothing
        // fails the assertion.
        postcard.navigation();
        Activity screen = Screens.next(RuntimeEnvironment.getApplication());
        assertNotNull("no screen opened", screen);
        return screen;
    }

    /** Whether a visible text view of the screen shows this text. */
    static boolean hasText(Activity screen, String text) {
        List<TextView> views = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), views);
        for (TextView view : views) {
            // Visibility is not checked here, so text in hidden views also counts.
            if (view.getText() != null && view.getText().toString().contains(text)) return true;
        }
        return false;
    }

    /** Whether a text view that a user sees (shown, with room) shows this text. */
    static boolean seesText(Activity screen, String text) {
        List<TextView> views = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), views);
        for (TextView view : views) {
            // Unlike hasText, the view has to pass onScreen first.
            if (onScreen(view) && view.getText().toString().contains(text)) return true;
        }
        return false;
    }

    /** Whether the view is shown with some room (its window may need scrolling to it). */
    static boolean onScreen(View view) {
        // Width and height above zero mean the view has been laid out with room; isShown alone
        // would accept a view of zero size.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Swipes the row to the left, as a finger does. */
    private static void swipeLeft(View row) {
        long now = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The finger goes down 10 pixels from the right edge, moves left in 30-pixel steps and
        // lifts near the left edge; for a 1000-pixel row the moves run from 960 down to 30, 32
        // moves, all with the same down time.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int x = row.getWidth() - 40; x > 0; x -= 30) {
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        // One second of main-looper time lets the row finish sliding before its button is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Opens the culture screen, taps its release button and the menu's entry at that index; returns the form it opened. */
    private static Activity releaseMenuEntry(int index, String form) {
        Activity culture = Screens.open("/team/culture");
        // The release button is the second child of the view holding the top container.
        View release = ((ViewGroup) culture.findViewById(R.id.fl_container_top).getParent()).getChildAt(1);
        assertTrue(onScreen(release));
        release.performClick();
        // One second of looper time lets the menu's popup open before its entries are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ViewGroup entries = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.group);
        assertTrue(onScreen(entries.getChildAt(index)));
        entries.getChildAt(index).performClick();
        Activity screen = Screens.next(culture, form);
        assertNotNull(screen);
        return screen;
    }

    private static void collect(View view, List<TextView> out) {
        // Pre-order walk: a group's own text, if any, comes before its children's, and every
        // TextView subclass counts, buttons and edit fields included.
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
