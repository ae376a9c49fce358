/*
 * Drives the team office training screens under Robolectric against StubServer. Each test signs a
 * user in over the API for a token, seeds a team and trainings with direct calls, logs the app in
 * with the same phone, and then opens a screen by route. It acts on views through Screens and
 * polls with Screens.waitFor until the UI or StubServer's stored tables show the result. Tests
 * refer to the first training they create as id 1. The private helpers build the create body,
 * approve a joining member, press entries of the latest dialog and search a view tree for text or
 * a view type.
 */
package com.renvanix.teamofc;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

import java.util.ArrayList;

import static com.renvanix.teamofc.TeamOfcTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Team office internal trainings, jobs TO-36..TO-39: the training list (opened by its route, which
 * nothing in the app navigates to), creating, viewing and managing a training, and searching.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamOfcTrainTest {

    @Rule
    public ServerRule server = new ServerRule();

    // ---- jobs

    @Test
    public void TO_36_training_list_shows_the_teams_trainings() {
        // signIn gives the token for API calls; login at the next steps signs the app itself in
        // with the same phone, so both act as one user.
        String token = signIn("13700000001", "Manager");
        createTeam(token, "Trainers");
        assertOk(callJson(token, "/api/v5/training/create", training("Fire safety", "Ms Lee")));
        assertOk(callJson(token, "/api/v5/training/create", training("Sales basics", "Mr Wu")));
        login("13700000001");
        Activity list = Screens.open("/team/training");
        RecyclerView rows = Screens.view(list, "recyclerView");
        // Only the row count and the presence of both titles are checked, not their order; the
        // manager sees iv_push, which the member test expects GONE.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2 && hasText(rows, "Sales basics") && hasText(rows, "Fire safety"));
        assertEquals(View.VISIBLE, Screens.view(list, "iv_push").getVisibility());
    }

    @Test
    public void TO_37_create_a_training_from_the_list() {
        String token = signIn("13700000002", "Manager");
        createTeam(token, "Trainers");
        assertOk(callJson(token, "/api/v5/training/create", training("Fire safety", "Ms Lee")));
        // Seeds the back office with one sign-up attribute, Phone, which the add screen fetches
        // and which ends up in the stored checkList asserted at the end.
        StubServer.backOffice().put("trainingattr", "{\"iAttrId\":\"1\",\"sAttrName\":\"Phone\"}");
        login("13700000002");
        Activity list = Screens.open("/team/training");
        RecyclerView rows = Screens.view(list, "recyclerView");
        // Waiting for the first load before pressing iv_push makes the later count of 2 prove a
        // reload, not the initial fetch.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Screens.click(list, "iv_push");
        Activity add = Screens.next(list);
        // the sign-up attributes come from the server; the first is always asked
        Screens.waitFor(() -> hasText(add.getWindow().getDecorView(), "*Phone"));
        Screens.type(add, "ed_title", "Claims workshop");
        Screens.type(add, "ed_lecturer", "Dr Chen");
        Screens.type(add, "ed_address", "Room 5");
        Screens.type(add, "et_content", "How to file a claim");
        Screens.click(add, "stv_date");
        // pickerButton, imported from TeamOfcTest, gives the button that accepts the date; the
        // undated test shows a save without a date sends nothing.
        pickerButton(add).performClick();
        ((CommonTitleBar) Screens.view(add, "titlebar")).getRightTextView().performClick();
        // A finishing screen means the save went through, so the list check that follows is not
        // racing the request.
        Screens.waitFor(add::isFinishing);
        // the list hears of the new training and loads again
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2 && hasText(rows, "Claims workshop"));
        assertTrue(StubServer.store().table("teamTraining").get("sTitle", "Claims workshop").get("checkList").getAsString().contains("Phone"));
    }

    @Test
    public void a_training_without_an_event_date_is_not_sent() {
        String token = signIn("13700000012", "Manager");
        createTeam(token, "Undated");
        login("13700000012");
        // Opens the add screen straight by route with key_training_type 1, skipping the list, so
        // no date is ever picked.
        Activity add = open(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/team/training/add").withInt("key_training_type", 1));
        Screens.type(add, "ed_title", "Claims workshop");
        Screens.type(add, "ed_lecturer", "Dr Chen");
        Screens.type(add, "ed_address", "Room 5");
        Screens.type(add, "et_content", "How to file a claim");
        ((CommonTitleBar) Screens.view(add, "titlebar")).getRightTextView().performClick();
        // Either outcome ends the wait, so the test cannot hang; in both cases the table must stay
        // empty.
        Screens.waitFor(() -> add.isFinishing() || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(0, StubServer.store().table("teamTraining").size());
    }

    @Test
    public void TO_38_view_a_training_attach_a_cloud_file_send_the_questionnaire_and_delete_it() {
        String token = signIn("13700000003", "Manager");
        createTeam(token, "Trainers");
        assertOk(callJson(token, "/api/v5/training/create", training("Fire safety", "Ms Lee")));
        // Asks the cloud storage endpoint for an upload token for a 2048-byte slides.pdf; its
        // iFileId is later handed back as the picker's choice.
        String fileId = call(token, "/api/v5/cloudstorage/token", "sFileName", "slides.pdf", "iFileSize", "2048")
                .getAsJsonObject("data").get("iFileId").getAsString();
        login("13700000003");
        Activity list = Screens.open("/team/training");
        RecyclerView rows = Screens.view(list, "recyclerView");
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Screens.tapRow(rows, 0);
        Activity detail = Screens.next(list);
        Screens.waitFor(() -> hasText(detail.getWindow().getDecorView(), "Ms Lee"));
        assertTrue(hasText(detail.getWindow().getDecorView(), "Evacuation drill"));
        // 0 sign-ups out of the 30 places set by training().
        assertTrue(hasText(detail.getWindow().getDecorView(), "0/30"));

        // share -> mini-program code: a card with the training and its link as a QR code
        Screens.click(detail, "tv_share");
        // Positions are zero-based indexes into the ListView of the option sheet shown last.
        chooseOption(1);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.renvanix.common.view.dialog.ActivityCodeDialog
                && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Fire safety"));
        ShadowDialog.getLatestDialog().dismiss();

        // manage -> attach cloud files: the cloud picker answers with the chosen file
        Screens.click(detail, "tv_administration");
        chooseOption(1);
        // The detail starts the cloud picker for a result; the test takes that intent instead of
        // running the picker, and checks it asks for model 2.
        Intent picker = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(2, picker.getIntExtra("model", 0));
        CloudFileInfoBean file = new CloudFileInfoBean();
        file.setiFileId(fileId);
        ArrayList<CloudFileInfoBean> picked = new ArrayList<>();
        picked.add(file);
        // Answers the picker with RESULT_OK and a list under "data" holding one bean with only its
        // file id set.
        Shadows.shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", picked));
        Screens.waitFor(() -> hasText(detail.getWindow().getDecorView(), "slides.pdf"));

        // manage -> send the questionnaire; the menu then offers its results
        Screens.click(detail, "tv_administration");
        chooseOption(2);
        // Checked on the server through trainingField, since the result is a stored flag rather
        // than something the screen shows.
        Screens.waitFor(() -> "1".equals(trainingField(token, "iSendSurvey")));

        // manage -> delete, confirmed
        Screens.click(detail, "tv_administration");
        chooseOption(3);
        // confirm() presses tv_ok of the dialog the delete option opened.
        confirm();
        Screens.waitFor(detail::isFinishing);
        // the list hears of the removal and loads again
        Screens.waitFor(() -> hasText(list.getWindow().getDecorView(), list.getString(R.string.no_training_has_been_issued)));
        JsonObject gone = call(token, "/api/v5/training/detail", "iTrainingId", "1");
        // After deletion, the detail endpoint for training 1 answers with the not-found code.
        assertEquals(TeamOfcEndpointsCodes.NOT_FOUND, gone.get("ret").getAsString());
    }

    @Test
    public void TO_39_search_trainings_by_words() {
        String token = signIn("13700000004", "Manager");
        createTeam(token, "Trainers");
        assertOk(callJson(token, "/api/v5/training/create", training("Fire safety", "Ms Lee")));
        assertOk(callJson(token, "/api/v5/training/create", training("Sales basics", "Mr Wu")));
        login("13700000004");
        Activity list = Screens.open("/team/training");
        ((CommonTitleBar) Screens.view(list, "titlebar")).getRightCustomView().findViewById(R.id.iv_search_line).performClick();
        Activity search = Screens.next(list);
        CommonTitleBar bar = Screens.view(search, "titlebar_search");
        bar.getCenterSearchEditText().setText("sales");
        // Firing IME_ACTION_SEARCH on the edit text runs the search as the keyboard's search key
        // does; the lowercase "sales" must still find "Sales basics".
        bar.getCenterSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = Screens.view(search, "recyclerView");
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1 && hasText(rows, "Sales basics"));
    }

    // ---- rules and error paths

    @Test
    public void a_member_reads_and_signs_up_for_the_teams_trainings_but_may_not_create_or_manage_them() {
        String manager = signIn("13700000005", "Manager");
        JsonObject team = createTeam(manager, "Trainers");
        assertOk(callJson(manager, "/api/v5/training/create", training("Fire safety", "Ms Lee")));
        String member = joinedMember(manager, team, "13700000006", "Member");
        // Both create and remove are refused for a member at the API with the NOT_MANAGER code
        // before the UI is checked.
        assertEquals(TeamOfcEndpointsCodes.NOT_MANAGER, callJson(member, "/api/v5/training/create", training("Mine", "Me")).get("ret").getAsString());
        assertEquals(TeamOfcEndpointsCodes.NOT_MANAGER, call(member, "/api/v5/training/remove", "iTrainingId", "1").get("ret").getAsString());
        login("13700000006");
        Activity list = Screens.open("/team/training");
        RecyclerView rows = Screens.view(list, "recyclerView");
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1 && hasText(rows, "Fire safety"));
        assertEquals(View.GONE, ((CommonTitleBar) Screens.view(list, "titlebar")).getRightCustomView().findViewById(R.id.iv_plus).getVisibility());
        assertEquals(View.GONE, Screens.view(list, "iv_push").getVisibility());
        Screens.tapRow(rows, 0);
        Activity detail = Screens.next(list);
        Screens.waitFor(() -> hasText(detail.getWindow().getDecorView(), "Ms Lee"));
        assertEquals(View.GONE, Screens.view(detail, "tv_administration").getVisibility());
        assertEquals(View.VISIBLE, Screens.view(detail, "tv_sign_up").getVisibility());
        // the member signs up from the detail, once
        Screens.click(detail, "tv_sign_up");
        Activity signUp = Screens.next(detail);
        // Lets the sign-up screen finish loading before its button is pressed.
        Screens.idle();
        Screens.click(signUp, "rtv_into_info");
        assertEquals("SignUpSuccessActivity", Screens.waitForNext(signUp).getClass().getSimpleName());
        // The stored application carries the member's name as given when registering.
        assertEquals("Member", StubServer.store().table("trainingApply").all().get(0).get("Name").getAsString());
        // A second sign-up for the same training is refused with 100001, which the work test names
        // BAD_REQUEST.
        assertEquals("100001", call(member, "/api/v5/training/apply", "iTrainingId", "1", "checkList", "[]").get("ret").getAsString());
    }

    @Test
    public void the_create_form_sends_nothing_without_a_title_or_with_zero_places() {
        String token = signIn("13700000007", "Manager");
        createTeam(token, "Trainers");
        login("13700000007");
        Activity list = Screens.open("/team/training");
        Screens.waitFor(() -> hasText(list.getWindow().getDecorView(), list.getString(R.string.no_training_has_been_issued)));
        Screens.click(list, "iv_push");
        Activity add = Screens.next(list);
        Screens.type(add, "ed_lecturer", "Dr Chen");
        Screens.type(add, "et_content", "How to file a claim");
        ((CommonTitleBar) Screens.view(add, "titlebar")).getRightTextView().performClick();
        // With no title, pressing save only shows the input_title_training_size toast.
        Screens.waitFor(() -> add.getString(R.string.input_title_training_size).equals(Screens.toastText()));
        Screens.type(add, "ed_title", "Claims workshop");
        Screens.type(add, "ed_sign_up_end_num", "0");
        ((CommonTitleBar) Screens.view(add, "titlebar")).getRightTextView().performClick();
        // With a title but 0 places, the no_zero toast shows instead; the list call afterwards
        // proves neither press created anything.
        Screens.waitFor(() -> add.getString(R.string.no_zero).equals(Screens.toastText()));
        assertTrue(call(token, "/api/v5/training/list", "listType", "create", "getType", "0", "iOrder", "").getAsJsonArray("data").size() == 0);
    }

    @Test
    public void the_list_pages_older_trainings_and_refreshes_newer_ones() {
        String token = signIn("13700000008", "Manager");
        createTeam(token, "Trainers");
        for (int i = 1; i <= 12; i++) {
            assertOk(callJson(token, "/api/v5/training/create", training("Course " + i, "Ms Lee")));
        }
        // getType 0 with an empty iOrder is the first page: 10 of the 12 rows, newest first, so it
        // starts at Course 12.
        JsonArray first = call(token, "/api/v5/training/list", "listType", "create", "getType", "0", "iOrder", "").getAsJsonArray("data");
        assertEquals(10, first.size());
        assertEquals("Course 12", first.get(0).getAsJsonObject().get("sTitle").getAsString());
        // getType 2 pages older rows from cursor 3: only two trainings were created before the
        // third, so two rows come back, led by Course 2.
        JsonArray older = call(token, "/api/v5/training/list", "listType", "create", "getType", "2", "iOrder", "3").getAsJsonArray("data");
        assertEquals(2, older.size());
        assertEquals("Course 2", older.get(0).getAsJsonObject().get("sTitle").getAsString());
        // getType 1 asks for rows newer than cursor 10, the two created after it.
        JsonArray newer = call(token, "/api/v5/training/list", "listType", "create", "getType", "1", "iOrder", "10").getAsJsonArray("data");
        assertEquals(2, newer.size());
    }

    // ---- helpers

    /** The stand-in's team office error codes (TeamOfcEndpoints). */
    private static final class TeamOfcEndpointsCodes {
        /**
         * Codes the StubServer's team office endpoints answer with, compared as strings against
         * the "ret" field.
         */
        static final String NOT_MANAGER = "200002";
        static final String NOT_FOUND = "200004";
    }

    /** The body the create form sends: a training tomorrow, 30 places, sign-up open for an hour. */
    private static JsonObject training(String title, String lecturer) {
        // Times in the body are epoch seconds, so milliseconds are divided down.
        long now = System.currentTimeMillis() / 1000;
        JsonObject body = new JsonObject();
        body.addProperty("sTitle", title);
        body.addProperty("sSpeaker", lecturer);
        body.addProperty("sContent", "Evacuation drill and first aid");
        body.addProperty("sLocation", "Room 2");
        body.addProperty("iType", 1);
        // Sent as a string, like all fields of the create form; this is the 30 the detail shows as
        // 0/30.
        body.addProperty("iApplicantsLimit", "30");
        body.addProperty("dtStartTime", String.valueOf(now + 86400));
        // Sign-up expires 3600 s from now, well before the start 86400 s away.
        body.addProperty("dtApplyExpireTime", String.valueOf(now + 3600));
        body.addProperty("checkList", "[]");
        return body;
    }

    private static String trainingField(String token, String field) {
        // Reads one field of training 1's detail as a string, so the team must hold a training
        // with that id.
        return call(token, "/api/v5/training/detail", "iTrainingId", "1").getAsJsonObject("data").get(field).getAsString();
    }

    /** Registers a user who asks to join the team, and has the manager approve; returns the user's token. */
    private static String joinedMember(String manager, JsonObject team, String phone, String name) {
        String member = register(phone, name);
        assertOk(call(member, "/api/v5/team/join", "sTeamCode", team.get("sTeamCode").getAsString()));
        // The member logs in once more through the password login just to read iUserId from
        // user_info, which the manager's approval call needs.
        String userId = Accounts.post("/api/v5/login/mplogin", "phone", phone, "password", "secret123", "zoneNum", "86")
                .getAsJsonObject("data").getAsJsonObject("user_info").get("iUserId").getAsString();
        assertOk(call(manager, "/api/v5/team/handleapply", "iUserId", userId, "agreement", "1"));
        return member;
    }

    /** Picks an entry of the option sheet showing last. */
    private static void chooseOption(int position) {
        android.widget.ListView options = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        // Builds the row view with the adapter's getView and clicks it with position and id both
        // set to the index, as a tap on that row would.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
        // Runs the work the click posted before the caller checks its effect.
        Screens.idle();
    }

    /** Confirms the delete dialog showing last (its OK button). */
    private static void confirm() {
        // Presses tv_ok from the common module's ids, found on the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        Screens.idle();
    }

    private static boolean hasText(View root, String text) {
        // Walks every TextView under root and matches by substring, so a partial title counts; a
        // null text is skipped.
        for (android.widget.TextView view : all(root, android.widget.TextView.class)) {
            if (view.getText() != null && view.getText().toString().contains(text)) return true;
        }
        return false;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        ArrayList<V> found = all(root, type);
        // Returns the first match in depth-first order, root first, or null when the tree holds
        // none.
        return found.isEmpty() ? null : found.get(0);
    }

    private static <V extends View> ArrayList<V> all(View root, Class<V> type) {
        ArrayList<V> out = new ArrayList<>();
        // The root itself counts, then each child subtree in order, giving depth-first pre-order.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(all(group.getChildAt(i), type));
        }
        return out;
    }
}
