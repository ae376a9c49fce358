/*
 * Robolectric tests of the team office's registration table, promise publishing, leave requests
 * and route-only screens, each driven through the real screens against StubServer. Each test seeds
 * accounts and records over HTTP with the helpers statically imported from TeamOfcTest and
 * TeamOfcRecruitPromiseTest. It then signs the acting user in with login, so UserManager holds
 * that user's token and profile before a screen is opened by its ARouter path. Switching between
 * manager and member is a second login call, which replaces the stored token and user, so screens
 * opened afterwards act as the new user. Assertions read the views, the clipboard or StubServer's
 * stored tables.
 */
package com.renvanix.teamofc;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.google.gson.JsonObject;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static com.renvanix.teamofc.TeamOfcRecruitPromiseTest.joinedMember;
import static com.renvanix.teamofc.TeamOfcRecruitPromiseTest.promise;
import static com.renvanix.teamofc.TeamOfcRecruitPromiseTest.recruit;
import static com.renvanix.teamofc.TeamOfcTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Team office: the registration table of recruitment events and trainings (TO-33), publishing a
 * promise (TO-50) and asking for leave from it (TO-52), and the screens only opened by route.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamOfcRegTest {

    /**
     * A JUnit rule instance field, so it wraps every test of the class; the tests never use the
     * field itself and reach the server through StubServer's static accessors.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs the recruitment path end to end: the manager creates an event with two sign-up
     * attributes, a member fills both, and the manager's table then shows one row whose columns
     * follow the attributes' order.
     */
    @Test
    public void TO_33_see_who_registered_and_copy_the_list_link() {
        String manager = signIn("13700000001", "Manager");
        JsonObject team = createTeam(manager, "Hosts");
        joinedMember(manager, team, "13700000002", "Guest");
        JsonObject event = recruit("Open day", "Hall");
        // checkList is a JSON array carried as a string; its two attributes become the two sign-up
        // rows waited for below and the table's two columns, so Name comes before Phone in the
        // asserted cells.
        event.addProperty("checkList", "[{\"iAttrId\":\"1\",\"sAttrName\":\"Name\"},{\"iAttrId\":\"2\",\"sAttrName\":\"Phone\"}]");
        assertOk(callJson(manager, "/api/v5/recruit/create", event));
        // the member fills the sign-up form from the event's detail
        login("13700000002");
        // Both detail routes ask for record id "1", the id this test expects its first created
        // event to get.
        Activity detail = open(ARouter.getInstance().build("/team/recruit/new/detail").withString("recordId", "1"));
        Screens.waitFor(() -> detail.findViewById(R.id.tv_sign_up).isShown());
        Screens.click(detail, "tv_sign_up");
        Activity form = Screens.next(detail);
        android.view.ViewGroup fields = form.findViewById(R.id.rec_sign_up);
        // The rows appear only after the form's attributes have loaded, so filling before the
        // count reaches two would index children that don't exist yet.
        Screens.waitFor(() -> fields.getChildCount() == 2);
        fill(fields.getChildAt(0), "Ann");
        fill(fields.getChildAt(1), "555");
        Screens.click(form, "rtv_into_info");
        // Waiting for the form's next screen keeps the member signed in until the sign-up has gone
        // out; the login below replaces the token that later requests carry.
        Screens.waitForNext(form);
        // the manager reads the table from the detail's manage menu
        login("13700000001");
        Activity event1 = open(ARouter.getInstance().build("/team/recruit/new/detail").withString("recordId", "1"));
        Screens.waitFor(() -> event1.findViewById(R.id.tv_administration).isShown());
        Screens.click(event1, "tv_administration");
        // The first entry of the manage menu's option sheet is the one that opens the registration
        // table.
        chooseOption(0);
        Activity screen = Screens.next(event1);
        SmartTable<?> table = screen.findViewById(R.id.table);
        // The table's data stays null until the registrations arrive, so reading cells any earlier
        // would fail.
        Screens.waitFor(() -> table.getTableData() != null);
        assertEquals(Arrays.asList("Name=Ann", "Phone=555"), cells(table, 0));
        // the rows are numbered from the newest down, under the number heading
        assertEquals(screen.getString(R.string.registration_number), table.getTableData().getYSequenceFormat().format(1));
        // Export is offered only when rows exist, as the empty-table test shows; option 0 of its
        // sheet copies the list link, whose path ends with the event's record id.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_export_list).getVisibility());
        screen.findViewById(R.id.tv_export_list).performClick();
        chooseOption(0);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        Screens.waitFor(() -> clipboard.getText() != null);
        assertTrue(clipboard.getText().toString().endsWith("/h5/recruit/applylist/1"));
    }

    /**
     * Two back-office rows are seeded but only the one for training 4 belongs to the opened table,
     * so the table holds one row and the sent mail reports iRows 1.
     */
    @Test
    public void TO_33_training_registrations_are_emailed_with_copies() {
        String manager = signIn("13700000003", "Manager");
        createTeam(manager, "Trainers");
        StubServer.backOffice().put("trainingApply", "{\"iTrainingId\":\"4\",\"Name\":\"Bo\",\"Company\":\"Harbour\"}");
        StubServer.backOffice().put("trainingApply", "{\"iTrainingId\":\"5\",\"Name\":\"Elsewhere\"}");
        // The first address registered is shown as the default sender and the second one is listed
        // as the only copy.
        assertOk(call(manager, "/api/v5/training/createemail", "sEmail", "boss@example.com"));
        assertOk(call(manager, "/api/v5/training/createemail", "sEmail", "cc@example.com"));
        login("13700000003");
        // Type 2 opens the training flavour of the table; the recruitment detail would pass type
        // 1.
        Activity screen = registrations("4", 2);
        SmartTable<?> table = screen.findViewById(R.id.table);
        Screens.waitFor(() -> table.getTableData() != null);
        assertEquals(1, table.getTableData().getT().size());
        assertEquals(Arrays.asList("Name=Bo", "Company=Harbour"), cells(table, 0));
        screen.findViewById(R.id.tv_export_list).performClick();
        // Option 1 of the export sheet sends the list by mail instead of copying its link.
        chooseOption(1);
        // the default address sends; the others are offered as copies
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.renvanix.teamofc.mvp.ui.dialog.SubmitEmailDialog);
        Dialog mail = ShadowDialog.getLatestDialog();
        assertEquals("boss@example.com", ((TextView) mail.findViewById(R.id.tv_default_email)).getText().toString());
        android.support.v7.widget.RecyclerView copies = mail.findViewById(R.id.recyclerView);
        // The dialog's list gets no layout pass of its own here; measuring with a zero spec
        // (unspecified, no size) and laying it out in a 1000 by 1000 box makes it create its one
        // row, which the child count then checks.
        copies.measure(0, 0);
        copies.layout(0, 0, 1000, 1000);
        assertEquals(1, copies.getChildCount());
        ((android.widget.CheckBox) copies.getChildAt(0).findViewById(R.id.cb_select)).setChecked(true);
        // Checking the copy's box before posting is what puts that address into ccMail, which is
        // stored as a JSON array string.
        mail.findViewById(R.id.rtv_post).performClick();
        Screens.waitFor(screen::isFinishing);
        JsonObject sent = StubServer.store().table("applyListMail").all().get(0);
        assertEquals("boss@example.com", sent.get("sMail").getAsString());
        assertEquals("[\"cc@example.com\"]", sent.get("ccMail").getAsString());
        assertEquals(1, sent.get("iRows").getAsInt());
    }

    @Test
    public void without_a_mailbox_the_typed_address_becomes_the_sender() {
        String manager = signIn("13700000004", "Manager");
        createTeam(manager, "Newcomers");
        StubServer.backOffice().put("trainingApply", "{\"iTrainingId\":\"7\",\"Name\":\"Cy\"}");
        login("13700000004");
        Activity screen = registrations("7", 2);
        // The export action appears only after the single registration has loaded.
        Screens.waitFor(() -> screen.findViewById(R.id.tv_export_list).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.tv_export_list).performClick();
        chooseOption(1);
        // With no saved address the export opens this dialog instead of the mail dialog; tapping
        // its address line opens the input dialog, which becomes the latest dialog.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.renvanix.teamofc.mvp.ui.dialog.NoSubmitQuestionnaireDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_default_email).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_post_info)).setText("not an address");
        // Text that is not an address is refused with the toast and the input dialog stays up, so
        // the same dialog takes the second try.
        input.findViewById(R.id.tv_post).performClick();
        Screens.waitFor(() -> screen.getString(R.string.hit_please_seting_email).equals(Screens.toastText()));
        ((TextView) input.findViewById(R.id.et_post_info)).setText("me@example.com");
        // A valid address is saved into the trainingemail table and reappears as the default
        // sender in the mail dialog that follows.
        input.findViewById(R.id.tv_post).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.renvanix.teamofc.mvp.ui.dialog.SubmitEmailDialog);
        assertEquals("me@example.com", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_default_email)).getText().toString());
        assertEquals("me@example.com", StubServer.store().table("trainingemail").all().get(0).get("sEmail").getAsString());
    }

    /**
     * No team or registration exists for training 9, so the screen shows its empty view and hides
     * both the table and the export action.
     */
    @Test
    public void no_registrations_show_the_empty_view_and_no_export() {
        signIn("13700000005", "Manager");
        Activity screen = registrations("9", 2);
        Screens.waitFor(() -> screen.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.table).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_export_list).getVisibility());
    }

    @Test
    public void TO_50_publish_a_promise_through_the_recipient_picker() {
        String manager = signIn("13700000006", "Manager");
        JsonObject team = createTeam(manager, "Keepers");
        joinedMember(manager, team, "13700000007", "Picked");
        login("13700000006");
        Activity screen = Screens.open("/team/promise/add");
        Screens.type(screen, "ed_title", "Monday review");
        Screens.type(screen, "et_content", "Bring the numbers");
        // The range picker is started for a result; the test launches it itself and later hands
        // its result intent back with receiveResult, the only way the selection reaches the
        // promise form here.
        Screens.click(screen, "stv_range");
        android.content.Intent pickerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = Screens.launch(pickerIntent);
        android.widget.ListView list = picker.findViewById(R.id.list);
        Screens.waitFor(() -> rowNamed(list, "Picked") != null);
        // The node selector toggles the member; the picker's header text then confirms and sets
        // the result intent read below.
        rowNamed(list, "Picked").findViewById(R.id.node_selector).performClick();
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) picker.findViewById(R.id.header)).getRightTextView().performClick();
        shadowOf(screen).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightTextView().performClick();
        Screens.waitFor(screen::isFinishing);
        JsonObject row = StubServer.store().table("promise").all().get(0);
        assertEquals("Monday review", row.get("sTitle").getAsString());
        // With one member picked, sUserIdStr holds exactly the first id of the picker's
        // key_selected_user_ids list.
        assertEquals(shadowOf(picker).getResultIntent().getStringArrayListExtra("key_selected_user_ids").get(0), row.get("sUserIdStr").getAsString());
    }

    @Test
    public void TO_52_ask_for_leave_from_a_promise() {
        String manager = signIn("13700000008", "Manager");
        JsonObject team = createTeam(manager, "Absentees");
        joinedMember(manager, team, "13700000009", "Away");
        JsonObject meeting = promise("Offsite", team);
        meeting.addProperty("iAttendance", 2);
        assertOk(callJson(manager, "/api/v5/promise/create", meeting));
        login("13700000009");
        // The member opens the promise by id "1", the first promise created; the deal button shows
        // only once the detail has loaded.
        Activity detail = open(ARouter.getInstance().build("/team/promise/detail").withString("key_promise_id", "1"));
        Screens.waitFor(() -> detail.findViewById(R.id.rtv_deal).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.rtv_deal).performClick();
        Activity leave = Screens.next(detail);
        assertEquals("LeaveActivity", leave.getClass().getSimpleName());
        // The type field opens a wheel picker; confirming it without scrolling keeps its current
        // entry, which the stored leave reports as iType 1.
        Screens.click(leave, "stv_type");
        pickerButton(leave).performClick();
        Screens.type(leave, "et_content", "Dentist");
        Screens.click(leave, "rtv_post");
        Screens.waitFor(leave::isFinishing);
        // The leave is kept on the promise row itself, as the first entry of its attendance array.
        JsonObject absence = StubServer.store().table("promise").all().get(0).getAsJsonArray("attendance").get(0).getAsJsonObject();
        assertEquals(1, absence.get("iType").getAsInt());
        assertEquals("Dentist", absence.get("sReason").getAsString());
    }

    @Test
    public void screens_only_reached_by_route_open() {
        signIn("13700000010", "Member");
        // Each route has to resolve to an activity whose simple class name matches.
        assertEquals("OperationHomeActivity", Screens.open("/team/training/operation/home").getClass().getSimpleName());
        assertEquals("TestVideoActivity", Screens.open("/test/video").getClass().getSimpleName());
    }

    // ---- helpers

    /** Opens the registration table with the extras the recruitment (type 1) and training (type 2) details pass. */
    private static Activity registrations(String id, int type) {
        return open(ARouter.getInstance().build("/team/recruit/registrationlist").withString("id", id).withInt("type", type));
    }

    /** Types into the sign-up row's field that the row shows (beside or below its name). */
    private static void fill(View row, String text) {
        // isShown holds only when the view and all its ancestors are visible, so the row's own
        // layout decides which of its two fields receives the text.
        TextView beside = row.findViewById(R.id.ed_fill_in_right);
        ((TextView) (beside.isShown() ? beside : row.findViewById(R.id.ed_fill_in_bottom))).setText(text);
    }

    /** "column=value" of every column of that row. */
    private static List<String> cells(SmartTable<?> table, int row) {
        List<String> out = new ArrayList<>();
        // getColumns keeps the table's column order and getT holds the row objects; each column
        // formats its cell from the row object, giving one "name=value" string per column.
        for (Column column : table.getTableData().getColumns()) {
            out.add(column.getColumnName() + "=" + column.format(table.getTableData().getT().get(row)));
        }
        return out;
    }
}
