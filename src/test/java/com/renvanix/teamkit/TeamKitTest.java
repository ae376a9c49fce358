/*
 * Drives the team kit's screens under Robolectric against StubServer, then checks both what each
 * screen shows and the rows left in the server's store. Each test first creates an account through
 * Accounts. It then signs in either through the login screen (signInOnScreen) or by handing the
 * session straight to UserManager (signIn). Both record the user id and token in fields that later
 * helpers read. Seed data goes in through StubServer.backOffice or through form and JSON posts
 * that carry the token in a d-tk header, screens open by ARouter path, and results are awaited
 * with Screens.waitFor because server answers reach the screens later.
 */
package com.renvanix.teamkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserBean;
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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Jobs of the team kit part (business cards, card customers, QR-code login) through its screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeamKitTest {

    /**
     * JUnit applies this rule around each test method, so every test runs with the StubServer
     * whose url, store and backOffice the helpers reach.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Id of the account the current test signed in. It is set by signIn or signInOnScreen and read
     * by visit, cardList, cardTags and many assertions, so those need a sign-in first.
     */
    private String userId;
    /**
     * Session token taken from the registration answer's dtk field; api and the one-token postJson
     * send it as the d-tk header.
     */
    private String token;

    // ---- jobs

    @Test
    public void TK_02_checkInAtATrainingByItsTicketQrCode() {
        // The ticket row is put before scanning so the scanner's check-in can find it, and the
        // check-in user is then read from the object that put returned.
        signInOnScreen(false);
        JsonObject ticket = StubServer.backOffice().put("ticket", "{\"sTicketQRCode\":\"T-100\",\"sKind\":\"training\"}");
        scan("T-100");
        Screens.waitFor(() -> toastShown("Signed in"));
        assertEquals(userId, stubserver.Store.text(ticket, "iCheckedUserId"));
    }

    /**
     * An agent account is needed so the My card tab shows card content; the single view stamped
     * with the current time makes this week's total 1.
     */
    @Test
    public void TK_06_myCardTabShowsTheAgentsCardAndThisWeeksViews() {
        Activity main = signInOnScreen(true);
        visit("v1", "Alice", "view", "r1", System.currentTimeMillis() / 1000);
        tab(main, "My card");
        // the views and the card come in separate answers: wait for both
        Screens.waitFor(() -> texts(main).contains("Views this week: 1") && texts(main).contains("Tester"));
        assertEquals(View.VISIBLE, Screens.view(main, "cl_content").getVisibility());
    }

    /**
     * A non-agent account first sees rl_no_agent; tapping rl_bcard and then OK in the confirm
     * dialog must bring up the card content, change the user row's cardAgent field and hide the
     * no-agent view.
     */
    @Test
    public void TK_07_activateTheBusinessCard() {
        Activity main = signInOnScreen(false);
        tab(main, "My card");
        android.view.View notAgent = Screens.view(main, "rl_no_agent");
        // Waits until the profile name has loaded into the no-agent view before tapping, so the
        // tap acts on a loaded screen.
        Screens.waitFor(() -> "Tester".equals(((android.widget.TextView) notAgent.findViewById(com.renvanix.teamkit.bcard.R.id.tv_name)).getText().toString()));
        Screens.click(main, "rl_bcard");
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        Screens.waitFor(() -> Screens.view(main, "cl_content").getVisibility() == View.VISIBLE);
        assertEquals("2", stubserver.Store.text(StubServer.store().table("user").get("iUserId", userId), "cardAgent"));
        assertEquals(View.GONE, Screens.view(main, "rl_no_agent").getVisibility());
    }

    @Test
    public void TK_13_addACareerEntryFromTheCardEditor() {
        signIn();
        Activity editor = open("/bcard/edit/add");
        // Adding starts only once the user's card row exists in the store, because cardList later
        // reads the saved entry from that row.
        Screens.waitFor(() -> StubServer.store().table("card").get("iUserId", userId) != null);
        Screens.click(editor, "tv_add_career");
        Activity career = Screens.next(editor);
        Screens.type(career, "ed_company", "Sunrise Life");
        Screens.type(career, "ed_option", "Team lead");
        // The career screen finishing marks the save as done; the entry is then expected at index
        // 0 of the row's sCareer array.
        saveOnTitleBar(career);
        Screens.waitFor(career::isFinishing);
        JsonObject entry = cardList("sCareer").get(0).getAsJsonObject();
        assertEquals("Sunrise Life", entry.get("sCompany").getAsString());
        assertEquals("Team lead", entry.get("sPosition").getAsString());
        // The editor stays open underneath and must list the new company once it refreshes.
        Screens.waitFor(() -> texts(editor).contains("Sunrise Life"));
    }

    @Test
    public void TK_14_addAnHonorFromTheCardEditor() {
        signIn();
        Activity editor = open("/bcard/edit/add");
        // Same wait for the card row as in the career test, since the honor is read back from its
        // sHonor array.
        Screens.waitFor(() -> StubServer.store().table("card").get("iUserId", userId) != null);
        Screens.click(editor, "tv_add_honor");
        Activity honor = Screens.next(editor);
        Screens.type(honor, "ed_info", "Top seller 2025");
        saveOnTitleBar(honor);
        Screens.waitFor(honor::isFinishing);
        assertEquals("Top seller 2025", cardList("sHonor").get(0).getAsJsonObject().get("sHonorTitle").getAsString());
        Screens.waitFor(() -> texts(editor).contains("Top seller 2025"));
    }

    @Test
    public void TK_15_addAPhotoAlbumToOwnCard() throws IOException {
        signIn();
        Activity card = open("/bcard/card/main");
        Screens.waitFor(() -> texts(card).contains("Agent"));
        Screens.click(card, "tv_add_photo_wall");
        Activity wall = Screens.next(card);
        Screens.type(wall, "tv_title", "Team trip");

        // Camera and storage permissions are granted up front so the tap leads to the picker's
        // start instead of a permission prompt.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(wall, "iv_add_pic_faker");
        // The picker's intent is taken from the shadow so the test can answer it with its own
        // result rather than run the picker.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(wall).getNextStartedActivityForResult();
        java.util.List<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        // Builds two temp files whose four bytes differ only in the last one (i = 0 gives 1,2,3,0
        // and i = 1 gives 1,2,3,1). Each is set as both path and compress path, so whichever path
        // the screen reads points at a real file.
        for (int i = 0; i < 2; i++) {
            java.io.File photo = java.io.File.createTempFile("wall", ".jpg");
            java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3, (byte) i});
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(photo.getPath());
            media.setCompressPath(photo.getPath());
            picked.add(media);
        }
        // Hands both pictures back as the picker's OK result, packed by
        // PictureSelector.putIntentResult.
        org.robolectric.Shadows.shadowOf(wall).receiveResult(picker.intent, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(picked));
        // Uploads finish in the background. Save is pressed only after the private uploadedIds map
        // holds two entries, one per picture.
        Screens.waitFor(() -> ((java.util.Map<?, ?>) field(wall, "uploadedIds")).size() == 2);

        saveOnTitleBar(wall);
        Screens.waitFor(wall::isFinishing);
        // The first album on the card row must carry the typed title and both pictures.
        JsonObject album = cardList("album").get(0).getAsJsonObject();
        assertEquals("Team trip", album.get("sTitle").getAsString());
        assertEquals(2, album.getAsJsonArray("picList").size());
        Screens.waitFor(() -> texts(card).contains("Team trip"));
    }

    @Test
    public void TK_16_engagementDashboardShowsTheWeekAndTheVisitors() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        // Seeds three events: one visitor views now, the other views one second earlier and shares
        // two seconds earlier. The weekly views read 2, and after switching to ascending order the
        // test expects the second visitor, whose events are the older ones, on the first row.
        visit("v1", "Alice", "view", "r1", now);
        visit("v2", "Bob", "view", "r1", now - 1);
        visit("v2", "Bob", "share", "r1", now - 2);
        Activity board = open("/bcard/winning/dynamics");
        // The route must land on this activity class, checked by simple name.
        assertEquals("WinningDynamicsActivity", board.getClass().getSimpleName());
        Screens.waitFor(() -> texts(board).contains("Views this week: 2"));
        Screens.waitFor(() -> texts(board).contains("Alice") && texts(board).contains("Bob"));

        View list = fragmentView(board, com.renvanix.teamkit.mvp.ui.fragment.BCardDynamicFragment.class);
        // cb_dynamic and then rb_asc inside the dynamics fragment's view are tapped, each only
        // once it is really on screen.
        tapShown(Screens.view(board, "cb_dynamic"));
        tapShown(list.findViewById(R.id.rb_asc));
        Screens.waitFor(() -> "Bob".equals(firstName(list)));
    }

    @Test
    public void TK_18_workPlatformShowsTheWeeksTotalsAndChanges() {
        Activity main = signInOnScreen(true);
        long now = System.currentTimeMillis() / 1000;
        // The seeded events give this week two views and no chats. Nine days back there is one
        // view and one chat.
        visit("v1", "Alice", "view", "r1", now);
        visit("v2", "Bob", "view", "r1", now);
        visit("v2", "Bob", "view", "r1", now - 9 * 86400L);
        visit("v2", "Bob", "chat", "", now - 9 * 86400L);
        tab(main, "Work");
        // The expected figures trace those events: views read 2 with change 2 − 1 = +1, and chats
        // read 0 with change 0 − 1 = −1.
        Screens.waitFor(() -> "2".equals(text(main, "tv_num")));
        assertEquals("+1", text(main, "tv_change_num"));
        assertEquals("0", text(main, "tv_center_num"));
        assertEquals("-1", text(main, "tv_center_add_num"));
        shown(Screens.view(main, "tv_right_num"));
        assertTrue(texts(Screens.view(main, "rl_left")).contains("Views"));
        // tv_change_tool must stay hidden for this account, and stv_pay below must lead to the
        // engagement dashboard.
        assertFalse(Screens.view(main, "tv_change_tool").isShown());
        tapShown(Screens.view(main, "stv_pay"));
        assertEquals("WinningDynamicsActivity", Screens.next(main).getClass().getSimpleName());
    }

    @Test
    public void ST_01_aToolOfTheWorkTabGridOpensItsScreen() {
        // setUp runs after registration and before the login screen, so the team and its added
        // tool already exist when the Work tab first loads.
        Activity main = signInOnScreen(false, () -> {
            api("/api/v5/team/create", "sTeamName", "Tool Team", "iCompanyId", "1", "sLogoUrl", "");
            // The tool exists first as a back-office row, and the team then adds it by its
            // iToolId.
            StubServer.backOffice().put("saletool", "{\"iToolId\":\"8\",\"name\":\"Evaluation\",\"type\":\"SMARTEVALUATE\",\"isOpen\":1,\"isShow\":1,\"isEnable\":1}");
            api("/api/v6/saletool/update", "iToolId", "8", "action", "add");
        });
        tab(main, "Work");
        android.support.v7.widget.RecyclerView grid = Screens.view(main, "rcy_investment_tool");
        Screens.waitFor(() -> texts(grid).contains("Evaluation"));
        shown(grid.getChildAt(0));
        // Clears the started-activity record so Screens.started returns what this grid tap starts.
        Screens.clearStarted();
        Screens.tap(grid, grid.getChildAt(0));
        assertEquals("com.renvanix.salestls.mvp.ui.activity.evaluating.EvaluatingMainActivity", Screens.started(main).getComponent().getClassName());
    }

    @Test
    public void TK_19_postPopupShowsTheLocalWeather() {
        Activity main = signInOnScreen(false);
        // Two weather rows are seeded. The GPS fix simulated below lies next to the first row's
        // coordinates and far from the second's, so the popup must show the first row's
        // temperature and place.
        StubServer.backOffice().put("weather", "{\"lat\":31.2,\"lon\":121.4,\"cid\":\"CN101020100\",\"parent_city\":\"Shanghai\",\"location\":\"Huangpu\",\"cond_code\":\"100\",\"tmp\":\"21\"}");
        StubServer.backOffice().put("weather", "{\"lat\":39.9,\"lon\":116.4,\"cid\":\"CN101010100\",\"parent_city\":\"Beijing\",\"location\":\"Dongcheng\",\"cond_code\":\"101\",\"tmp\":\"5\"}");
        // The fine-location permission and the enabled GPS provider let the screen receive the fix
        // simulated through the shadow LocationManager.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) main.getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(locations).simulateLocation(here);

        Screens.click(main, "fl_post");
        // postPopup reads the popup from a private field of the main screen, because the tap shows
        // it without a view id to look up.
        com.renvanix.common.view.bubble.BlurPopup popup = postPopup(main);
        Screens.waitFor(() -> "21℃ ".equals(((android.widget.TextView) popup.findView(com.renvanix.teamkit.R.id.tv_temperature)).getText().toString()));
        assertEquals("Shanghai市  Huangpu", ((android.widget.TextView) popup.findView(com.renvanix.teamkit.R.id.tv_address)).getText().toString());

        // Clears started activities so Screens.next returns what the popup's first entry opens.
        Screens.clearStarted();
        ((android.view.ViewGroup) popup.findView(com.renvanix.teamkit.R.id.group)).getChildAt(0).performClick();
        assertEquals("NewScanActivityActivity", Screens.next(main).getClass().getSimpleName());
    }

    @Test
    public void TK_03_approveQrCodeLoginOnAnotherDevice() {
        signIn();
        // The QR login row starts as "new".
        StubServer.backOffice().put("qrLogin", "{\"sQuery\":\"web-42\",\"status\":\"new\"}");

        Activity land = openScanningLand("web-42");
        // Opening the landing screen must move the row's status to the value "status" while the
        // screen stays open for the user's choice.
        Screens.waitFor(() -> "status".equals(qrStatus("web-42")));
        assertFalse(land.isFinishing());

        Screens.click(land, "rtv_confirm");
        // Confirming closes the screen; the row must then read "login" and hold the approving
        // user's id.
        Screens.waitFor(land::isFinishing);
        JsonObject login = StubServer.store().table("qrLogin").get("sQuery", "web-42");
        assertEquals("login", login.get("status").getAsString());
        assertEquals(userId, login.get("iUserId").getAsString());
    }

    @Test
    public void TK_08_memberCardShowsTheActivityRadarAndTodaysItinerary() {
        signIn();
        // The signed-in user creates the team, a second account joins with the team code, and the
        // first account agrees to its application, making it a member.
        api("/api/v5/team/create", "sTeamName", "Card Team", "iCompanyId", "1", "sLogoUrl", "");
        String code = stubserver.Store.text(StubServer.store().table("team").get("sTeamName", "Card Team"), "sTeamCode");
        JsonObject member = Accounts.register("13700000008", "secret12", "Member");
        String memberId = member.getAsJsonObject("user_info").get("iUserId").getAsString();
        String memberToken = member.get("dtk").getAsString();
        post(memberToken, "/api/v5/team/join", "sTeamCode", code, "sApplyReason", "", "sVerifyToken", "");
        api("/api/v5/team/handleapply", "iUserId", memberId, "agreement", "1");
        long now = System.currentTimeMillis() / 1000;
        // Two trips are posted with the member's token. The first runs from an hour ago to a day
        // ahead, so it is under way today. The second starts twenty days ahead. Today should
        // therefore count 1 and All count 2.
        JsonObject trip = new JsonObject();
        trip.addProperty("sTitle", "Client visit");
        trip.addProperty("dtStartDate", now - 3600);
        trip.addProperty("dtEndDate", now + 86400);
        postJson(memberToken, "/api/v5/travel/createtravel", trip);
        // The same JsonObject is reused; addProperty replaces both dates and keeps the title.
        trip.addProperty("dtStartDate", now + 20 * 86400L);
        trip.addProperty("dtEndDate", now + 21 * 86400L);
        postJson(memberToken, "/api/v5/travel/createtravel", trip);

        // Opens the member's info screen by route with the member's id and name.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/team/management/memberinfo")
                .withString("key_user_id", memberId).withString("user_name", "Member").navigation();
        Activity info = Screens.next(RuntimeEnvironment.getApplication());
        Screens.waitFor(() -> texts(info).contains("Quantity： 1"));
        shown(Screens.view(info, "tv_name"));
        shown(Screens.view(info, "tv_email_phone"));
        assertEquals(View.VISIBLE, Screens.view(info, "ll_radar_container").getVisibility());

        // The tip icon opens a help dialog, whose cancel icon must close it before the All filter
        // is tried.
        tapShown(Screens.view(info, "iv_itinerary_tip"));
        android.app.Dialog help = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("Today lists the trips under way today"));
        tapShown(help.findViewById(R.id.iv_cancel));
        assertFalse(help.isShowing());
        tapShown(Screens.view(info, "tv_all"));
        Screens.waitFor(() -> texts(info).contains("Quantity： 2"));
    }

    @Test
    public void TK_09_viewAnotherPersonsBusinessCard() {
        // Registers a second account to visit. Its card must show its own name and lack "Agent",
        // the signed-in account's name.
        String other = Accounts.register("13700000009", "secret12", "Visited").getAsJsonObject("user_info").get("iUserId").getAsString();
        signIn();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bcard/card/control").withString("iUserId", other).navigation();
        Activity card = Screens.next(RuntimeEnvironment.getApplication());
        Screens.waitFor(() -> texts(card).contains("Visited"));
        assertTrue(texts(card).contains("(86)"));
        assertFalse(texts(card).contains("Agent"));

        // Without an iUserId the same route opens the signed-in user's own card.
        Activity own = open("/bcard/card/control");
        Screens.waitFor(() -> texts(own).contains("Agent"));
        View cardView = fragmentView(own, com.renvanix.teamkit.mvp.ui.fragment.BusinessCardFragment.class);
        // The title bar's right image button opens the share menu. Picking the WeChat code must
        // show a dialog with the agent's name and a save option.
        tapShown(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) cardView.findViewById(R.id.titlebar)).getRightImageButton());
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("Share to WeChat"));
        tapShown(menu.findViewById(R.id.tv_share_wx_code));
        assertTrue(dialogTexts().contains("Agent") && dialogTexts().contains("Save picture"));
    }

    @Test
    public void TK_10_addATagToOwnCard() {
        signIn();
        Activity edit = open("/bcard/card/main");
        Screens.waitFor(() -> texts(edit).contains("Agent"));

        // Types a tag and taps the add button.
        Screens.type(edit, "ed_add_figure", "Diligent");
        Screens.click(edit, "rtv_add_figure");
        // cardTags gives "" until the card row exists, so the wait keeps polling instead of
        // failing.
        Screens.waitFor(() -> cardTags().contains("Diligent"));
        Screens.waitFor(() -> texts(edit).contains("Diligent"));
    }

    @Test
    public void TK_11_editCardPersonalInfoWithANewAvatar() throws IOException {
        signIn();
        Activity card = open("/bcard/card/main");
        Screens.waitFor(() -> texts(card).contains("Agent"));
        Screens.click(card, "tv_edit");
        Activity form = Screens.next(card);
        Screens.type(form, "dt_name", "Agent Lee");
        Screens.type(form, "dt_position", "Senior advisor");

        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(form, "stv_add_header");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult();
        java.io.File photo = java.io.File.createTempFile("avatar", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        org.robolectric.Shadows.shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(java.util.Collections.singletonList(media)));
        // avatarUrl is only set once the picked file has been uploaded. The file table must then
        // hold a row whose key is the URL's last path segment.
        Screens.waitFor(() -> chosenAvatar(form) != null && !chosenAvatar(form).isEmpty());
        assertNotNull(StubServer.store().table("file").first(f -> chosenAvatar(form).endsWith("/" + stubserver.Store.text(f, "key"))));

        // Saving after the upload writes name, position and a non-empty avatar to the card row.
        saveOnTitleBar(form);
        Screens.waitFor(form::isFinishing);
        JsonObject saved = StubServer.store().table("card").get("iUserId", userId);
        assertEquals("Agent Lee", saved.get("sName").getAsString());
        assertEquals("Senior advisor", saved.get("sPositionName").getAsString());
        assertFalse(saved.get("sAvatar").getAsString().isEmpty());
        Screens.waitFor(() -> texts(card).contains("Agent Lee"));
    }

    @Test
    public void TK_12_editTheCardIntroduction() {
        signIn();
        Activity edit = open("/bcard/edit/add");
        // saving does nothing until the screen has the card (it then builds its career list)
        Screens.waitFor(() -> ((android.support.v7.widget.RecyclerView) Screens.view(edit, "rec_career")).getAdapter() != null);

        // Types the new introduction and saves with the title bar's right text.
        Screens.type(edit, "rd_busines", "Ten years in family insurance");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(edit, "titlebar")).getRightTextView().performClick();
        // The store is checked before the screen's finish, as saving goes out to the server first.
        Screens.waitFor(() -> "Ten years in family insurance".equals(StubServer.store().table("card").get("iUserId", userId).get("sDesc").getAsString()));
        Screens.waitFor(edit::isFinishing);
    }

    @Test
    public void TK_17_customerDetailShowsCountsAndKeyCustomerSwitch() {
        signIn();
        // Visitor v1 gets two views, one share and one chat, and v2 one view. The detail for v1
        // should therefore read views 2, chats 1, shares 1.
        visit("v1", "Alice", "view", "r1", 100);
        visit("v1", "Alice", "view", "r1", 200);
        visit("v1", "Alice", "share", "r1", 300);
        visit("v1", "Alice", "chat", "", 400);
        visit("v2", "Bob", "view", "r1", 500);

        Activity board = open("/bcard/winning/dynamics");
        // The tab layout's title view at index 2 is tapped to show the core customer list.
        tapShown(((com.flyco.tablayout.SlidingTabLayout) Screens.view(board, "tl")).getTitleView(2));
        View customers = fragmentView(board, com.renvanix.teamkit.mvp.ui.fragment.CoreCustomerFragment.class);
        // the list asks for the page after its last row at once, and keeps its rows
        Screens.waitFor(() -> texts(customers).contains("Alice") && texts(customers).contains("Bob") && !texts(customers).contains("Loading…"));
        assertTrue(texts(customers).contains("Last contact: "));

        // Row 0 is expected to be v1's entry, whose detail is checked next.
        tapRow(customers.findViewById(R.id.recyclerView), 0);
        Activity detail = Screens.next(board);
        Screens.waitFor(() -> texts(detail).contains("Alice") && "2".equals(text(detail, "tv_watch_num")));
        assertEquals("1", text(detail, "tv_communicate"));
        assertEquals("1", text(detail, "tv_share_num"));
        // The key-customer badge starts hidden. Checking stv_crm must show it and add a
        // keyCustomer row for this visitor and user, and unchecking must hide it again.
        assertEquals(View.GONE, Screens.view(detail, "iv_badge").getVisibility());

        SuperTextView keySwitch = Screens.view(detail, "stv_crm");
        tapShown(keySwitch.getCheckBox());
        Screens.waitFor(() -> Screens.view(detail, "iv_badge").getVisibility() == View.VISIBLE);
        assertNotNull(StubServer.store().table("keyCustomer").first(k -> "v1".equals(k.get("visitorId").getAsString())
                && userId.equals(k.get("iUserId").getAsString())));
        tapShown(keySwitch.getCheckBox());
        Screens.waitFor(() -> Screens.view(detail, "iv_badge").getVisibility() == View.GONE);
        // The board's customer list must still hold the other visitor after the round trip.
        assertTrue(texts(customers).contains("Bob"));
    }

    @Test
    public void TK_21_aboutPageOffersACompulsoryUpdate() {
        signIn();
        // Seeds the app version answer whose description the update dialog must show.
        StubServer.backOffice().put("appVersion", "{\"sLatestVersion\":\"99.0.0\",\"sForceVersion\":\"2.0.0\",\"sDescribe\":\"Faster cards\",\"sDownloadUrl\":\"https://example.invalid/app.apk\"}");
        Activity about = open("/personal/about");
        Screens.click(about, "stv_update_info");
        // Robolectric records started services without running them, so the test takes the started
        // intent and checks it targets UpdateAppUtils.
        Intent check = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.renvanix.teamkit.mvp.ui.update.UpdateAppUtils", check.getComponent().getClassName());
        // Builds and runs the service by hand: create, then a start command with flags 0 and start
        // id 1.
        org.robolectric.Robolectric.buildService(com.renvanix.teamkit.mvp.ui.update.UpdateAppUtils.class, check).create().startCommand(0, 1);
        Screens.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains("Faster cards"));
    }

    @Test
    public void TK_22_weChatSignInCodeComesBackThroughTheCallbackScreen() {
        Activity login = Screens.open("/Login/mpLogin");
        // A successful WeChat auth response (errCode 0) with a code is packed into a bundle.
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.code = "wx-code-22";
        resp.errCode = 0;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        // The SDK's Args target this app's WXEntryActivity and carry the bundle, so send delivers
        // the response as WeChat would.
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = "com.renvanix.teamkit.wxapi.WXEntryActivity";
        args.content = "weixin://sendresp?appid=stub";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        com.tencent.mm.opensdk.channel.MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Screens.started(login).putExtra("wx_token_key", "com.tencent.mm.openapi.token"); // WeChat marks what it sends

        // The callback screen must take the response and finish at once. The screen it leads to
        // must be RegisterActivity with an open id to bind.
        Activity callback = Screens.next(login);
        assertEquals("WXEntryActivity", callback.getClass().getSimpleName());
        assertTrue(callback.isFinishing());
        Activity bind = Screens.waitForNext(login);
        assertEquals("RegisterActivity", bind.getClass().getSimpleName());
        assertNotNull(bind.getIntent().getStringExtra("sOpenId"));
    }

    // ---- rules the jobs rest on

    @Test
    public void mainTabsOpenedForANoticeShowTheMessageCentre() {
        signInOnScreen(false);
        // Clears started activities so Screens.next returns the main screen that this navigation
        // opens.
        Screens.clearStarted();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/main").withInt("position", 1).navigation();
        Activity main = Screens.next(RuntimeEnvironment.getApplication());
        android.view.ViewGroup tabs = Screens.view(main, "main_tabs");
        String selected = null;
        // Checks every tab and keeps the text of the selected one; position 1 must select
        // Messages.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i).isSelected()) selected = ((android.widget.TextView) tabs.getChildAt(i)).getText().toString();
        }
        assertEquals("Messages", selected);
    }

    @Test
    public void scannedQrCodesGoToTheirEvents_aRecruitTicketChecksIn_aTeamCodeAsksToJoin() {
        signInOnScreen(false);
        JsonObject ticket = StubServer.backOffice().put("ticket", "{\"sTicketQRCode\":\"recruit-ticket-7\",\"sKind\":\"recruit\"}");
        // The team belongs to a separate manager account, so the scanning user is an outsider
        // whose scan of the join link should file an application.
        JsonObject manager = Accounts.register("13700000003", "secret12", "Manager");
        post(manager.get("dtk").getAsString(), "/api/v5/team/create", "sTeamName", "Scan Team", "iCompanyId", "1", "sLogoUrl", "");
        JsonObject team = StubServer.store().table("team").get("sTeamName", "Scan Team");

        scan("recruit-ticket-7");
        // the main tabs' own first loads may toast after this (a user with no team): look at every toast shown
        Screens.waitFor(() -> toastShown("Signed in"));
        assertEquals(userId, stubserver.Store.text(ticket, "iCheckedUserId"));

        // The join link carries the team's sTeamCode. The resulting teamapply row for this user
        // must point at that team's iTeamId.
        scan("https://app.example/jointeam?code=" + stubserver.Store.text(team, "sTeamCode"));
        Screens.waitFor(() -> StubServer.store().table("teamapply").get("userId", userId) != null);
        assertEquals(stubserver.Store.text(team, "iTeamId"), stubserver.Store.text(StubServer.store().table("teamapply").get("userId", userId), "iTeamId"));
    }

    @Test
    public void ownCardOpenedByItsIdShowsBothTabs() {
        signIn();
        // Opening the card route with the user's own id must show the tab layout with both the
        // card and consultation tabs.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bcard/card/control").withString("iUserId", userId).navigation();
        Activity own = Screens.next(RuntimeEnvironment.getApplication());
        shown(Screens.view(own, "tablayout"));
        assertTrue(texts(own).contains("Card") && texts(own).contains("Consultation"));
    }

    @Test
    public void mainTabFactoriesBuildTheModelAndPresenterFromTheirProviders() {
        // The model factory's providers give null, a new Gson and the application. The presenter
        // factory gets that model, the application and nulls for the rest, and must still build a
        // presenter.
        com.renvanix.teamkit.mvp.model.MainModel model = (com.renvanix.teamkit.mvp.model.MainModel)
                new com.renvanix.teamkit.mvp.model.MainModel_Factory(() -> null, Gson::new, RuntimeEnvironment::getApplication).get();
        assertNotNull(new com.renvanix.teamkit.mvp.presenter.MainPresenterFactory(() -> model, () -> null, () -> null, RuntimeEnvironment::getApplication, () -> null, () -> null).get());
    }

    @Test
    public void cardInfoIsNotSavedWithoutAnAvatar() {
        signIn();
        Activity card = open("/bcard/card/main");
        Screens.waitFor(() -> texts(card).contains("Agent"));
        Screens.click(card, "tv_edit");
        Activity form = Screens.next(card);
        Screens.type(form, "dt_name", "Agent Lee");
        // Saves with a name but no avatar.
        saveOnTitleBar(form);
        assertEquals("Please choose an avatar", Screens.toastText());
        assertFalse(form.isFinishing());
        // The refusal shows a toast, keeps the form open and leaves the card name as "Agent" from
        // registration.
        assertEquals("Agent", StubServer.store().table("card").get("iUserId", userId).get("sName").getAsString());
    }

    @Test
    public void careerEntryOpenedFromTheEditorIsChangedThenDeletedAfterConfirming() {
        signIn();
        JsonObject entry = new JsonObject();
        entry.addProperty("sCompany", "Old Co");
        entry.addProperty("sPosition", "Agent");
        // Seeds one career entry through the JSON API; postJson fails the test unless ret is "0".
        postJson("/api/v5/card/setcareer", entry);
        Activity editor = open("/bcard/edit/add");
        Screens.waitFor(() -> texts(editor).contains("Old Co"));

        android.support.v7.widget.RecyclerView list = Screens.view(editor, "rec_career");
        // Tapping the entry opens it prefilled. Saving the changed company must replace the entry,
        // leaving exactly one.
        tapRow(list, 0);
        Activity career = Screens.next(editor);
        assertEquals("Old Co", text(career, "ed_company"));
        Screens.type(career, "ed_company", "New Co");
        saveOnTitleBar(career);
        Screens.waitFor(career::isFinishing);
        assertEquals("New Co", cardList("sCareer").get(0).getAsJsonObject().get("sCompany").getAsString());
        assertEquals(1, cardList("sCareer").size());

        Screens.waitFor(() -> texts(editor).contains("New Co"));
        tapRow(list, 0);
        Activity again = Screens.next(editor);
        // Deleting takes the delete button plus OK in the confirm dialog, and must empty sCareer
        // and drop the row from the editor.
        Screens.click(again, "rtv_deleter");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        Screens.waitFor(again::isFinishing);
        assertEquals(0, cardList("sCareer").size());
        Screens.waitFor(() -> !texts(editor).contains("New Co"));
    }

    @Test
    public void qrCodeLoginThatExpiredClosesWithoutSigningIn() {
        signIn();
        // A row already in "cancel" status must make the landing screen close by itself without
        // attaching a user id.
        StubServer.backOffice().put("qrLogin", "{\"sQuery\":\"web-7\",\"status\":\"cancel\"}");

        Activity land = openScanningLand("web-7");
        Screens.waitFor(land::isFinishing);
        assertNull(StubServer.store().table("qrLogin").get("sQuery", "web-7").get("iUserId"));
    }

    @Test
    public void qrCodeLoginCancelledCannotBeApprovedLater() {
        signIn();
        StubServer.backOffice().put("qrLogin", "{\"sQuery\":\"web-9\",\"status\":\"new\"}");

        Activity land = openScanningLand("web-9");
        Screens.waitFor(() -> "status".equals(qrStatus("web-9")));
        // Cancelling an open request must set "cancel" and leave iUserId absent.
        Screens.click(land, "rtv_cancel");
        Screens.waitFor(land::isFinishing);
        assertEquals("cancel", qrStatus("web-9"));
        assertNull(StubServer.store().table("qrLogin").get("sQuery", "web-9").get("iUserId"));
    }

    @Test
    public void customerWithoutChatHidesTheChatTime() {
        signIn();
        // One view and no chat: the detail must hide tv_time and show 0 chats.
        visit("v3", "Carol", "view", "r2", 100);

        Activity detail = openCustomerDetail("v3");
        Screens.waitFor(() -> texts(detail).contains("Carol"));
        assertEquals(View.GONE, Screens.view(detail, "tv_time").getVisibility());
        assertEquals("0", text(detail, "tv_communicate"));
    }

    // ---- helpers

    /** Signs in through the sign-in screen (as a card agent or not) and returns the main tabs. */
    private Activity signInOnScreen(boolean agent) {
        // Runs the full sign-in with an empty setUp.
        return signInOnScreen(agent, () -> { });
    }

    /** The same, after setUp has run for the new account. */
    private Activity signInOnScreen(boolean agent, Runnable setUp) {
        // Registers with a fixed phone number and password, then signs in on the login screen with
        // the same pair.
        JsonObject data = Accounts.register("13700000002", "secret12", "Tester");
        userId = data.getAsJsonObject("user_info").get("iUserId").getAsString();
        token = data.get("dtk").getAsString();
        // Becoming an agent happens before login, so the main screen loads as an agent from the
        // start.
        if (agent) api("/api/v5/card/toagent");
        setUp.run();
        Activity login = Screens.open("/Login/mpLogin");
        Screens.type(login, "ed_phone_code", "13700000002");
        Screens.type(login, "et_new_password", "secret12");
        Screens.click(login, "rtv_login");
        // Returns the next activity after the login screen, which the callers use as the main
        // tabs.
        return Screens.waitForNext(login);
    }

    /**
     * Finds the TextView child of main_tabs whose text equals title, clicks it and lets the main
     * looper settle. An AssertionError reports a title with no tab.
     */
    private static void tab(Activity main, String title) {
        android.view.ViewGroup tabs = Screens.view(main, "main_tabs");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i) instanceof android.widget.TextView && title.contentEquals(((android.widget.TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Reads the private socket field declared on MianBaseActivity and casts it to BlurPopup. Any
     * reflection failure becomes an AssertionError.
     */
    private static com.renvanix.common.view.bubble.BlurPopup postPopup(Activity main) {
        try {
            java.lang.reflect.Field field = com.renvanix.teamkit.mvp.ui.activity.MianBaseActivity.class.getDeclaredField("socket");
            field.setAccessible(true);
            return (com.renvanix.common.view.bubble.BlurPopup) field.get(main);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in without any screen: registers, then puts the user info and token into UserManager.
     */
    private void signIn() {
        JsonObject data = Accounts.register("13700000001", "secret12", "Agent");
        userId = data.getAsJsonObject("user_info").get("iUserId").getAsString();
        UserBean user = new Gson().fromJson(data, UserBean.class);
        // Hawk needs init().build() before any put or get, so it runs before the session is handed
        // to UserManager.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(user.getUser_info());
        token = data.get("dtk").getAsString();
        UserManager.getInstance().setToken(token);
    }

    /** What a visitor did with the signed-in user's card (made by the card's mini program, so back-office data here). */
    private void visit(String visitorId, String name, String action, String recordId, long time) {
        // Each event is tied to the signed-in user by iUserId. sAccId is derived as "im" plus the
        // visitor id, and dtDateTime is in seconds.
        JsonObject event = new JsonObject();
        event.addProperty("iUserId", userId);
        event.addProperty("visitorId", visitorId);
        event.addProperty("sName", name);
        event.addProperty("sAvatar", "");
        event.addProperty("sAccId", "im" + visitorId);
        event.addProperty("action", action);
        event.addProperty("channel", 1);
        event.addProperty("iRecordId", recordId);
        event.addProperty("sRecordTitle", "Record " + recordId);
        event.addProperty("dtDateTime", time);
        StubServer.backOffice().put("cardEvent", event);
    }

    /**
     * Collects every text in the latest dialog's decor view, so the most recent dialog must exist.
     */
    private static String dialogTexts() {
        StringBuilder out = new StringBuilder();
        Screens.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The scanner screen reads a QR code and closes. */
    private static void scan(String code) {
        // Opens the scanner and feeds the code straight into onScanQRCodeSuccess instead of the
        // camera, then requires the scanner to be finishing.
        Activity scanner = com.renvanix.testing.Screens.open("/team/scaner");
        ((com.renvanix.teamofc.mvp.ui.activity.common.NewScanActivityActivity) scanner).onScanQRCodeSuccess(code);
        assertTrue(scanner.isFinishing());
    }

    /** Taps row `index` of a list, as a finger does (down and up on the row's middle). */
    private static void tapRow(android.support.v7.widget.RecyclerView list, int index) {
        // Moves Robolectric's clock one second forward, so taps in one test land at least a second
        // apart.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        Screens.tapRow(list, index);
    }

    /** The avatar address the personal-info form will save (set once the picked picture is uploaded). */
    private static String chosenAvatar(Activity form) {
        // Reads the private avatarUrl field; it stays null or empty until the upload answers.
        return (String) field(form, "avatarUrl");
    }

    /** A screen's state that no view shows yet (what an upload has handed back). */
    private static Object field(Activity screen, String name) {
        // Looks the field up on the screen's own class only, so fields declared in a superclass
        // are not found and raise an AssertionError.
        try {
            java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the title bar's right text and runs pending main-looper work so the save starts
     * before the caller's checks.
     */
    private static void saveOnTitleBar(Activity screen) {
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(screen, "titlebar")).getRightTextView().performClick();
        Screens.idle();
    }

    private JsonArray cardList(String list) {
        // Reads a named array from the user's card row; the row must already exist.
        return StubServer.store().table("card").get("iUserId", userId).getAsJsonArray(list);
    }

    private void postJson(String path, JsonObject body) {
        postJson(token, path, body);
    }

    /**
     * Posts body as JSON with the given token and fails the test unless the answer's ret is "0".
     * An IOException becomes an IllegalStateException.
     */
    private static void postJson(String token, String path, JsonObject body) {
        Request request = new Request.Builder().url(StubServer.url() + path).header("d-tk", token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals("0", new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject().get("ret").getAsString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity open(String path) {
        // Clears the started-activity record before navigating, so Screens.next returns the screen
        // this path opens.
        Screens.clearStarted();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation();
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    private String cardTags() {
        JsonObject card = StubServer.store().table("card").get("iUserId", userId);
        // Gives "" while no card row exists, so wait conditions stay false instead of failing;
        // otherwise it gives the tags array's JSON text.
        return card == null ? "" : card.getAsJsonArray("tags").toString();
    }

    private static Activity openScanningLand(String query) {
        // Opens the QR-login landing screen with the query string that names the qrLogin row.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/scanning/land").withString("queryString", query).navigation();
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    private static Activity openCustomerDetail(String visitorId) {
        // Opens the customer detail for a visitor id, with position 0 and source 2 as extras.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bcard/custom/detatil")
                .withString("iUserId", visitorId).withInt("position", 0).withInt("source", 2).navigation();
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    private static String qrStatus(String query) {
        // Reads the status of the qrLogin row with that query; the row must exist.
        JsonObject row = StubServer.store().table("qrLogin").get("sQuery", query);
        return row.get("status").getAsString();
    }

    private static String text(Activity screen, String idName) {
        return ((android.widget.TextView) Screens.view(screen, idName)).getText().toString();
    }

    private static String texts(Activity screen) {
        // All texts in the activity's window, gathered from its decor view.
        return texts(screen.getWindow().getDecorView());
    }

    private static String texts(View view) {
        // Concatenates the texts Screens.texts finds under view into one string for contains
        // checks.
        StringBuilder out = new StringBuilder();
        Screens.texts(view, out);
        return out.toString();
    }

    /** Scrolls the view into its window as a user would, and checks it is there and shows a word or a picture. */
    private static void shown(View view) {
        // Asks the parents to scroll the view's full rectangle into sight, then settles the looper
        // before measuring.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Screens.idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        // At least half the view's height must be visible on screen; for a 100-pixel-tall view
        // that means 50 visible pixels or more.
        assertTrue(view + " is out of sight", view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() * 2 >= view.getHeight());
        // A picture counts as content when an ImageView has a drawable or background, or a
        // CompoundButton has a button drawable; otherwise the view needs non-blank text.
        boolean picture = view instanceof android.widget.ImageView && (((android.widget.ImageView) view).getDrawable() != null || view.getBackground() != null)
                || view instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) view).getButtonDrawable() != null;
        assertTrue(view + " shows nothing", picture || !texts(view).trim().isEmpty());
    }

    /** Taps the view the way a user can: only once it is shown. */
    private static void tapShown(View view) {
        shown(view);
        // Clicks only after shown has passed, then settles the looper so the click's effects are
        // visible to the caller.
        view.performClick();
        Screens.idle();
    }

    /** The view of the screen's fragment of that class (fragments inside fragments too). */
    private static View fragmentView(Activity screen, Class<?> type) {
        // Needs a FragmentActivity and a fragment of that type; the search result is used without
        // a null check.
        return fragment(((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager(), type).getView();
    }

    /**
     * Depth-first search: each fragment is tested, then its child fragments, before its next
     * sibling. It gives null when none matches.
     */
    private static android.support.v4.app.Fragment fragment(android.support.v4.app.FragmentManager manager, Class<?> type) {
        for (android.support.v4.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return f;
            android.support.v4.app.Fragment inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The name on the first row of the list in that view. */
    private static String firstName(View listHolder) {
        android.view.ViewGroup list = listHolder.findViewById(R.id.recyclerView);
        // Gives null when the list has no rows or the first row has no tv_name.
        View row = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tv_name);
        return row == null ? null : ((android.widget.TextView) row).getText().toString();
    }

    /** Whether any toast shown so far said this. */
    private static boolean toastShown(String text) {
        // Settles the looper first so toasts posted by pending work are counted too.
        Screens.idle();
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Skips toasts without a view and compares each toast's trimmed text exactly.
            if (toast.getView() != null && texts(toast.getView()).trim().equals(text)) return true;
        }
        return false;
    }

    private JsonObject api(String path, String... fields) {
        // Posts a form with the signed-in token and returns the parsed answer unchecked.
        return post(token, path, fields);
    }

    private static JsonObject post(String token, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // fields holds name and value pairs, so its length must be even; an odd length throws
        // ArrayIndexOutOfBoundsException, and an empty array sends an empty form.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(StubServer.url() + path).header("d-tk", token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Parses the whole body as a JSON object. An IOException becomes an
            // IllegalStateException.
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
