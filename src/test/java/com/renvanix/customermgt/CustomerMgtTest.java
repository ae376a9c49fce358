/*
 * Drives the customer screens under Robolectric against StubServer, an HTTP server reached at
 * StubServer.url(), whose store tables the tests both seed and inspect. Each test first calls
 * signIn, which registers an agent (optionally VIP) and keeps its token in UserManager and in the
 * token field. The seeding helpers addCustomer, addPolicy and api then post with that token.
 * Screens are opened by route or intent through Screens, and the tests wait for expected texts
 * because data reaches the screens asynchronously. The static helpers walk view trees depth-first
 * to find rows, pickers, option sheets and shown texts.
 */
package com.renvanix.customermgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.Toast;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.contrarywind.view.WheelView;
import com.renvanix.customermgt.mvp.ui.activity.CustomerDetatilsActivity;
import com.renvanix.customermgt.mvp.ui.activity.MIneCustomerListActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserBean;
import com.orhanobut.hawk.Hawk;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** Jobs CU-01..CU-15: the customers part, through its screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerMgtTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by signIn and sent by send as the "d-tk" header. Every test calls signIn before any
     * seeding call so that this is filled.
     */
    private String token;
    /**
     * The registered agent's id, which signIn uses to mark that same user as VIP in the back
     * office and the user table.
     */
    private String userId;

    // ---- jobs

    @Test
    public void CU_01_dashboard_counts_this_month_and_lists_key_customers() {
        signIn(true);
        String alice = addCustomer("Alice", "5551");
        addCustomer("Bob", "5552");
        // Marks Alice as key directly through the API, so the dashboard has exactly one key
        // customer to list.
        api("/api/v5/customer/switchimportant", "iCustomerId", alice, "iImportant", "1");

        Activity dashboard = Screens.open("/customer/main");
        await(dashboard, "Alice");
        List<String> texts = texts(dashboard);
        // Both customers were created during the test, so both count as new this month. No policy
        // was recorded, so the policy counter is 0.
        assertEquals("2", after(texts, "New customers"));
        assertEquals("0", after(texts, "Policies"));
        assertFalse(texts.contains("Bob"));

        // Tapping the first key-customer row must open the detail screen with that customer's id
        // as the "iCustomerId" extra.
        Screens.tapRow(dashboard.findViewById(R.id.rec_customer), 0);
        Activity detail = Screens.next(dashboard);
        await(detail, "Alice");
        assertEquals(alice, detail.getIntent().getStringExtra("iCustomerId"));
    }

    @Test
    public void CU_02_my_customers_are_grouped_by_letter_and_key_customers_alone() {
        signIn(false);
        String bob = addCustomer("Bob", "5552");
        addCustomer("Alice", "5551");
        api("/api/v5/customer/switchimportant", "iCustomerId", bob, "iImportant", "1");

        Activity list = Screens.open("/customer/list");
        await(list, "Bob");
        List<String> texts = texts(list);
        // Bob was added first, but the letter grouping still puts Alice above him.
        assertTrue(texts.indexOf("Alice") < texts.indexOf("Bob"));
        assertTrue(texts.contains("My customers"));

        // The same activity class relaunched with iImportant 1 lists only key customers, under its
        // own title.
        Activity key = Screens.launch(new Intent(list, list.getClass()).putExtra("iImportant", 1));
        await(key, "Bob");
        assertFalse(texts(key).contains("Alice"));
        assertTrue(texts(key).contains("Key customers"));
    }

    @Test
    public void CU_03_a_vip_stars_a_customer_and_the_key_list_has_it() {
        signIn(true);
        String alice = addCustomer("Alice", "5551");
        Activity list = Screens.open("/customer/list");
        await(list, "Alice");

        CheckBox star = row(list, "Alice").findViewById(R.id.cb_keynote);
        // The star click is saved asynchronously, so the test polls the server row until
        // iImportant reads "1".
        star.performClick();
        Screens.waitFor(() -> "1".equals(customer(alice).get("iImportant").getAsString()));

        Activity key = Screens.launch(new Intent(list, list.getClass()).putExtra("iImportant", 1));
        await(key, "Alice");
        // Unstarring from the key list must write "0" back to the same row.
        row(key, "Alice").findViewById(R.id.cb_keynote).performClick();
        Screens.waitFor(() -> "0".equals(customer(alice).get("iImportant").getAsString()));
    }

    @Test
    public void CU_04_a_vip_deletes_a_customer_from_the_list() {
        signIn(true);
        String alice = addCustomer("Alice", "5551");
        addCustomer("Bob", "5552");
        Activity list = Screens.open("/customer/list");
        await(list, "Alice");

        row(list, "Alice").findViewById(R.id.btnDelete).performClick();
        // customer() returns null once the server row is gone. The list must then redraw without
        // Alice and still show Bob.
        Screens.waitFor(() -> customer(alice) == null);
        Screens.waitFor(() -> !texts(list).contains("Alice"));
        assertTrue(texts(list).contains("Bob"));
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        // toast() returns a list of texts, so its toString wraps the single toast text in
        // brackets.
        assertEquals("[Deleted]", toast().toString());
    }

    @Test
    public void CU_04_after_a_deletion_a_tap_opens_only_the_tapped_customer() {
        signIn(true);
        addCustomer("Alice", "5551");
        String bob = addCustomer("Bob", "5552");
        Activity list = Screens.open("/customer/list");
        await(list, "Bob");
        row(list, "Alice").findViewById(R.id.btnDelete).performClick();
        Screens.waitFor(() -> !texts(list).contains("Alice"));

        // Drops intents started earlier, so the loop below sees only what the tap starts.
        Screens.clearStarted();
        Screens.tap((RecyclerView) row(list, "Bob").getParent(), row(list, "Bob"));
        List<String> opened = new ArrayList<>();
        // Drains every started intent. A tap resolved against positions from before the deletion
        // would open Alice or open two screens, and the single-element list rules out both.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened.add(i.getStringExtra("iCustomerId"));
        }
        assertEquals(Arrays.asList(bob), opened);
    }

    @Test
    public void CU_05_search_finds_customers_by_name() {
        signIn(false);
        addCustomer("Alice", "5551");
        addCustomer("Alan", "5553");
        addCustomer("Bob", "5552");
        Activity list = Screens.open("/customer/list");
        await(list, "Bob");
        list.findViewById(R.id.iv_search_line).performClick();
        Activity search = Screens.next(list);

        CommonTitleBar bar = search.findViewById(R.id.titlebar_search);
        // The lowercase query "al" must still match "Alice" and "Alan" but not "Bob".
        bar.getCenterSearchEditText().setText("al");
        // The search runs on the keyboard's search action, not on each change of the text.
        bar.getCenterSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(search, "Alice");
        assertTrue(texts(search).contains("Alan"));
        assertFalse(texts(search).contains("Bob"));
    }

    @Test
    public void CU_06_a_customer_is_picked_for_another_screen_or_a_trip_name_typed() {
        signIn(false);
        String bob = addCustomer("Bob", "5552");
        // isCall turns the list into a picker: a row tap finishes with result code 666 and carries
        // the customer's id and name back.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), MIneCustomerListActivity.class)
                .putExtra("iImportant", 0).putExtra("isCall", true);
        Activity list = Screens.launch(pick);
        await(list, "Bob");
        Screens.tapRow((RecyclerView) row(list, "Bob").getParent(), 0);
        assertEquals(666, shadowOf(list).getResultCode());
        assertEquals(bob, shadowOf(list).getResultIntent().getStringExtra("iCustomerId"));
        assertEquals("Bob", shadowOf(list).getResultIntent().getStringExtra("name"));

        // putExtra changes the same intent, so isCall stays true while iImportant 3 switches to
        // the trip mode with its own title.
        Activity trip = Screens.launch(pick.putExtra("iImportant", 3));
        await(trip, "Bob");
        assertEquals("Choose a customer for the trip", ((CommonTitleBar) trip.findViewById(R.id.titlebar)).getCenterTextView().getText().toString());
        trip.findViewById(R.id.rtv_travell).performClick();
        // The trip button opens a text-entry dialog. Its confirmed text comes back as the name,
        // and the id is left empty.
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(com.renvanix.common.R.id.ed_info)).setText("Hong Kong week");
        input.findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        assertEquals(666, shadowOf(trip).getResultCode());
        assertEquals("", shadowOf(trip).getResultIntent().getStringExtra("iCustomerId"));
        assertEquals("Hong Kong week", shadowOf(trip).getResultIntent().getStringExtra("name"));
        assertTrue(trip.isFinishing());
    }

    @Test
    public void CU_14_reminders_show_coming_and_past_birthdays_and_can_be_cleared() {
        signIn(true);
        // The birth date is set 30 years back but 3 days ahead in the year, so the birthday falls
        // in 3 days. Bob's birthday passed 5 days ago.
        addCustomer("{\"sCustomerName\":\"Alice\",\"dtBirth\":\"" + LocalDate.now().plusDays(3).minusYears(30) + "\"}");
        addCustomer("{\"sCustomerName\":\"Bob\",\"dtBirth\":\"" + LocalDate.now().minusDays(5).minusYears(40) + "\"}");
        FragmentActivity crm = Screens.open("/customer/crm");
        await(crm, "Alice");
        // Fragment 0 holds the coming reminders and fragment 1 the past ones. Their views are kept
        // so later checks look inside one tab only.
        View forthcoming = crm.getSupportFragmentManager().getFragments().get(0).getView();
        View expired = crm.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(texts(forthcoming).containsAll(Arrays.asList("Alice", "Birthday reminder: 3 days")));
        assertFalse(texts(forthcoming).contains("Bob"));
        // Past reminders may load after the coming ones, so this is polled rather than asserted at
        // once.
        Screens.waitFor(() -> texts(expired).containsAll(Arrays.asList("Bob", "Birthday reminding")));

        ((CommonTitleBar) crm.findViewById(R.id.titlebar)).getRightImageButton().performClick();
        // Option 0 of the title bar's sheet puts the reminders in selection mode. Only then can
        // Alice's checkbox be ticked and deleted.
        chooseOption(0);
        ((CheckBox) row(crm, "Alice").findViewById(R.id.cb_select)).setChecked(true);
        forthcoming.findViewById(R.id.tv_delete).performClick();
        Screens.waitFor(() -> !texts(forthcoming).contains("Alice"));
        // A cleared reminder is recorded as one row in the noticeDeleted table.
        assertEquals(1, StubServer.store().table("noticeDeleted").size());
    }

    @Test
    public void CU_02_an_agent_without_customers_is_offered_to_add_one() {
        signIn(false);
        Activity list = Screens.open("/customer/list");
        // With no customers at all, the list shows the no-customer text together with an offer to
        // add one.
        await(list, list.getString(R.string.no_customer));
        assertTrue(texts(list).contains(list.getString(R.string.add_customer)));
    }

    @Test
    public void CU_14_a_failed_later_page_of_reminders_is_asked_again_by_a_tap() {
        signIn(true);
        // Thirteen customers with birthdays 1 to 13 days ahead, enough that the last reminders
        // need a later page.
        for (int i = 1; i <= 13; i++) {
            addCustomer("{\"sCustomerName\":\"C" + i + "\",\"dtBirth\":\"" + LocalDate.now().plusDays(i).minusYears(30) + "\"}");
        }
        FragmentActivity crm = Screens.open("/customer/crm");
        RecyclerView reminders = crm.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcy_cms_list);
        // The wait ends once the adapter counts more than 12 items. Only after that does the
        // server get stopped.
        Screens.waitFor(() -> reminders.getAdapter().getItemCount() > 12);
        int port = Integer.parseInt(StubServer.url().replaceAll(".*:", ""));
        StubServer.stop();
        try {
            // Scrolling to the last item asks for the next page while the server is down, and the
            // list footer shows the failure text.
            reminders.scrollToPosition(reminders.getAdapter().getItemCount() - 1);
            await(crm, "Load failed, tap to retry");
        } finally {
            // The server restarts in finally on the same port, because the app keeps calling the
            // address it already has, even when the wait fails.
            StubServer.start(port);
        }
        // Tapping the failure footer must ask for the page again, and the now-running server
        // answers with C13.
        Screens.tapText(reminders, "Load failed, tap to retry");
        await(crm, "C13");
    }

    @Test
    public void CU_07_a_new_customer_is_added_from_the_list() {
        signIn(false);
        Activity list = Screens.open("/customer/list");
        // The plus button opens the add screen, and Screens.next returns the screen it started.
        list.findViewById(R.id.iv_plus).performClick();
        Activity add = Screens.next(list);
        ((TextView) add.findViewById(R.id.ed_name)).setText("Carol");
        ((TextView) add.findViewById(R.id.ed_phone)).setText("5557");
        add.findViewById(R.id.stv_sex).performClick();
        // Sex index 1 becomes iGender 1 on the server. Relationship index 0 is chosen next, since
        // save refuses without both.
        pick(add, 1);
        add.findViewById(R.id.stv_choice).performClick();
        pick(add, 0);
        ((CommonTitleBar) add.findViewById(R.id.titlebar)).getRightTextView().performClick();

        // The add screen finishes only after the server accepted the customer. The list must then
        // show Carol without a manual refresh.
        Screens.waitFor(add::isFinishing);
        JsonObject carol = StubServer.store().table("customer").get("sCustomerName", "Carol");
        assertEquals("5557", carol.get("sPhone").getAsString());
        assertEquals(1, carol.get("iGender").getAsInt());
        await(list, "Carol");
    }

    @Test
    public void CU_08_a_customer_shows_profile_policies_and_follow_ups() {
        signIn(false);
        String alice = addCustomer("Alice", "5551");
        addPolicy(alice, "Anna");
        // dtTraceTime is sent in seconds since the epoch, as the app's own records are.
        api("/api/v5/customer/createtrace", "iCustomerId", alice, "sTraceType", "Call", "sContent", "Talked about pensions",
                "dtTraceTime", String.valueOf(System.currentTimeMillis() / 1000), "iTraceStatus", "1");

        FragmentActivity detail = (FragmentActivity) Screens.launch(detail(alice));
        await(detail, "Talked about pensions");
        // The name header and each tab fill in on their own schedule, so each is polled. Fragment
        // 0 is the profile tab, and gender 0 is expected to read "Male".
        Screens.waitFor(() -> "Alice".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));
        Screens.waitFor(() -> texts(detail.getSupportFragmentManager().getFragments().get(0).getView()).contains("Male"));
        // Fragment 1 is the policy tab. It shows the product name from the back office and the
        // insured person.
        Screens.waitFor(() -> texts(detail.getSupportFragmentManager().getFragments().get(1).getView()).containsAll(Arrays.asList("Care Plus", "Anna")));
    }

    @Test
    public void CU_09_a_policy_is_recorded_from_the_policy_tab() {
        signIn(false);
        String alice = addCustomer("Alice", "5551");
        // The company and product must exist before the add-policy pickers load their options.
        backOfficeProducts();
        FragmentActivity detail = (FragmentActivity) Screens.launch(detail(alice));
        await(detail, "Alice");
        ((ViewPager) detail.findViewById(R.id.base_tabLayout_viewPager)).setCurrentItem(1);
        // Lets the pager settle on the policy tab, so ll_operation below acts for that tab.
        Screens.idle();
        detail.findViewById(R.id.ll_operation).performClick();
        Activity add = Screens.next(detail);
        // The company options arrive from the server. openFilledPicker reopens the picker until
        // they are there, and only then is index 0 picked.
        openFilledPicker(add, R.id.stv_company);
        pick(add, 0);
        // The product list depends on the chosen company, so it is waited for in the same way.
        openFilledPicker(add, R.id.stv_product);
        pick(add, 0);
        ((TextView) add.findViewById(R.id.ed_cover_name)).setText("Anna");
        ((TextView) add.findViewById(R.id.ed_contribution_amount)).setText("1200");
        ((CommonTitleBar) add.findViewById(R.id.titlebar)).getRightTextView().performClick();

        Screens.waitFor(add::isFinishing);
        await(detail, "Care Plus");
        // Only one policy exists, so row 0 is the one just saved.
        assertEquals("Anna", StubServer.store().table("policy").all().get(0).get("sInsurant").getAsString());
    }

    @Test
    public void CU_10_a_vip_removes_selected_policies() {
        signIn(true);
        String alice = addCustomer("Alice", "5551");
        addPolicy(alice, "Anna");
        addPolicy(alice, "Ben");
        FragmentActivity detail = (FragmentActivity) Screens.launch(detail(alice));
        await(detail, "Anna");
        ((ViewPager) detail.findViewById(R.id.base_tabLayout_viewPager)).setCurrentItem(1);
        Screens.idle();
        ((CommonTitleBar) detail.findViewById(R.id.titlebar)).getRightImageButton().performClick();
        // Option 0 enters selection mode on the policy tab. The ticked row is then deleted with
        // ll_delete_operation.
        chooseOption(0);
        ((CheckBox) row(detail, "Anna").findViewById(R.id.cb_select)).setChecked(true);
        detail.findViewById(R.id.ll_delete_operation).performClick();

        // Exactly one policy remains on the server, and it must be Ben's.
        Screens.waitFor(() -> StubServer.store().table("policy").size() == 1);
        Screens.waitFor(() -> !texts(detail).contains("Anna"));
        assertEquals("Ben", StubServer.store().table("policy").all().get(0).get("sInsurant").getAsString());
    }

    @Test
    public void CU_11_a_follow_up_is_logged_for_the_customer() {
        signIn(false);
        String alice = addCustomer("Alice", "5551");
        FragmentActivity detail = (FragmentActivity) Screens.launch(detail(alice));
        await(detail, "Alice");
        ((ViewPager) detail.findViewById(R.id.base_tabLayout_viewPager)).setCurrentItem(2);
        // Tab 2 is the follow-up tab. After it settles, ll_operation opens the add-follow-up
        // screen.
        Screens.idle();
        detail.findViewById(R.id.ll_operation).performClick();
        Activity add = Screens.next(detail);
        add.findViewById(R.id.stv_time).performClick();
        // pick with no items confirms the time picker at the wheels' current positions.
        pick(add);
        ((TextView) add.findViewById(R.id.ed_wechat)).setText("Coffee");
        ((TextView) add.findViewById(R.id.et_remarks)).setText("Wants a savings plan");
        ((CommonTitleBar) add.findViewById(R.id.titlebar)).getRightTextView().performClick();

        Screens.waitFor(add::isFinishing);
        JsonObject trace = StubServer.store().table("trace").all().get(0);
        assertEquals(alice, trace.get("iCustomerId").getAsString());
        // The text typed into ed_wechat is saved as the trace type.
        assertEquals("Coffee", trace.get("sTraceType").getAsString());
        await(detail, "Wants a savings plan");
    }

    @Test
    public void CU_11_a_follow_up_opened_without_a_customer_asks_for_its_status() {
        signIn(false);
        String alice = addCustomer("Alice", "5551");
        Activity add = Screens.open("/customer/addfollowup");
        // Opened by route, the screen has no customer, so stv_customer starts the customer picker.
        // The test then answers it with the result code and extras that the picker sends in CU_06.
        add.findViewById(R.id.stv_customer).performClick();
        shadowOf(add).receiveResult(Screens.started(add), 666, new Intent().putExtra("iCustomerId", alice).putExtra("name", "Alice"));
        add.findViewById(R.id.stv_time).performClick();
        pick(add);
        ((TextView) add.findViewById(R.id.et_remarks)).setText("Wants a savings plan");
        TextView save = ((CommonTitleBar) add.findViewById(R.id.titlebar)).getRightTextView();
        // Without a follow-up status, saving only shows a toast and sends nothing to the server.
        save.performClick();
        assertEquals("Choose the follow-up status", Screens.toastText());
        assertEquals(0, StubServer.store().table("trace").size());

        add.findViewById(R.id.stv_follow_type).performClick();
        // Status index 1 is saved on the trace and also copied to the customer as iTraceStatus 1.
        pick(add, 1);
        save.performClick();
        Screens.waitFor(add::isFinishing);
        assertEquals(1, StubServer.store().table("trace").size());
        assertEquals(1, customer(alice).get("iTraceStatus").getAsInt());
    }

    @Test
    public void CU_12_a_vip_changes_the_sign_up_status() {
        signIn(true);
        String alice = addCustomer("Alice", "5551");
        FragmentActivity detail = (FragmentActivity) Screens.launch(detail(alice));
        await(detail, "Alice");
        // The sign-up control sits in the follow-up fragment, index 2. It is reachable before that
        // tab is chosen.
        View followUps = detail.getSupportFragmentManager().getFragments().get(2).getView();
        followUps.findViewById(R.id.stv_sign_bill_type).performClick();
        // The sign-up picker is shown on the detail screen itself, so pick searches that screen.
        // Index 1 saves iSignUpStatus 1 and shows "Interested".
        pick(detail, 1);

        Screens.waitFor(() -> customer(alice).get("iSignUpStatus").getAsInt() == 1);
        Screens.waitFor(() -> texts(followUps).contains("Interested"));
    }

    @Test
    public void CU_13_all_follow_ups_are_listed_and_several_deleted() {
        signIn(true);
        String alice = addCustomer("Alice", "5551");
        String bob = addCustomer("Bob", "5552");
        // Both customers are made key and given a follow-up each, so the records screen lists two
        // rows.
        api("/api/v5/customer/switchimportant", "iCustomerId", alice, "iImportant", "1");
        api("/api/v5/customer/switchimportant", "iCustomerId", bob, "iImportant", "1");
        long now = System.currentTimeMillis() / 1000;
        api("/api/v5/customer/createtrace", "iCustomerId", alice, "sTraceType", "Call", "sContent", "a", "dtTraceTime", String.valueOf(now));
        api("/api/v5/customer/createtrace", "iCustomerId", bob, "sTraceType", "Visit", "sContent", "b", "dtTraceTime", String.valueOf(now));
        Activity dashboard = Screens.open("/customer/main");
        await(dashboard, "Alice");
        // Tapped as a finger would, this fails if the dashboard's layout pushes the records entry
        // partly off screen.
        tapShown(dashboard, R.id.ctv_customer_record);
        Activity records = Screens.next(dashboard);
        await(records, "Alice");
        assertTrue(texts(records).containsAll(Arrays.asList("Bob", "Visit")));

        ((CommonTitleBar) records.findViewById(R.id.titlebar)).getRightImageButton().performClick();
        // The records screen's sheet uses position 1 for the step that allows ticking rows, where
        // the reminders and policies use 0.
        chooseOption(1);
        ((CheckBox) row(records, "Bob").findViewById(R.id.cb_select)).setChecked(true);
        records.findViewById(R.id.tv_delete).performClick();
        // Only Bob's trace is deleted on the server. Alice's row stays listed.
        Screens.waitFor(() -> StubServer.store().table("trace").size() == 1);
        Screens.waitFor(() -> !texts(records).contains("Bob"));
        assertTrue(texts(records).contains("Alice"));
    }

    @Test
    public void CU_15_a_visit_to_the_customer_is_planned() {
        signIn(false);
        String alice = addCustomer("Alice", "5551");
        Activity detail = Screens.launch(detail(alice));
        await(detail, "Alice");
        detail.findViewById(R.id.iv_crm).performClick();
        Activity visit = Screens.next(detail);
        visit.findViewById(R.id.stv_time).performClick();
        Screens.idle();
        // a tap on the row under the year wheel's middle turns it on one year: days to come can be picked
        WheelView years = (WheelView) find(picker(visit), v -> v instanceof WheelView);
        // The y offset of a seventh of the wheel's height puts the tap below the middle row.
        float x = years.getWidth() / 2f, y = years.getHeight() / 2f + years.getHeight() / 7f;
        years.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        years.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The year is changed first so that the confirmed date lies ahead. The wheels' other
        // positions are kept.
        pick(visit);
        ((TextView) visit.findViewById(R.id.ed_visit_type)).setText("Lunch");
        ((CommonTitleBar) visit.findViewById(R.id.titlebar)).getRightTextView().performClick();

        Screens.waitFor(visit::isFinishing);
        JsonObject schedule = StubServer.store().table("schedule").all().get(0);
        // The schedule content is built from the customer's name. The typed visit type is saved as
        // the remark.
        assertEquals("Visit Alice", schedule.get("sContent").getAsString());
        assertEquals("Lunch", schedule.get("sRemark").getAsString());
        java.util.Calendar day = java.util.Calendar.getInstance();
        // dtStartDate is stored in seconds and turned into milliseconds for the Calendar. The year
        // must be the current one plus one.
        day.setTimeInMillis(schedule.get("dtStartDate").getAsLong() * 1000);
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1, day.get(java.util.Calendar.YEAR));
    }

    // ---- rules the jobs rest on

    @Test
    public void starring_and_deleting_stay_closed_without_vip() {
        signIn(false);
        String alice = addCustomer("Alice", "5551");
        Activity list = Screens.open("/customer/list");
        await(list, "Alice");
        CheckBox star = row(list, "Alice").findViewById(R.id.cb_keynote);
        star.performClick();
        row(list, "Alice").findViewById(R.id.btnDelete).performClick();
        // Lets any asynchronous work from both clicks finish. This way the three checks below
        // would see a change if one had been made.
        Screens.idle();

        // Without VIP, the star stays unticked and the server row keeps "0". The delete click
        // leaves the row in the list.
        assertFalse(star.isChecked());
        assertEquals("0", customer(alice).get("iImportant").getAsString());
        assertTrue(texts(list).contains("Alice"));
    }

    @Test
    public void a_customer_needs_sex_relationship_and_a_name_or_phone() {
        signIn(false);
        Activity add = Screens.open("/customer/add");
        TextView save = ((CommonTitleBar) add.findViewById(R.id.titlebar)).getRightTextView();
        save.performClick();
        Screens.idle();
        // The save checks run in a fixed order: sex, then relationship, then a name or a phone.
        // Each missing field stops the save with its own toast.
        assertEquals("[Choose the sex]", toast().toString());
        add.findViewById(R.id.stv_sex).performClick();
        pick(add, 0);
        save.performClick();
        Screens.idle();
        assertEquals("[Choose the relationship]", toast().toString());
        add.findViewById(R.id.stv_choice).performClick();
        pick(add, 0);
        save.performClick();
        Screens.idle();
        assertEquals("[Enter a name or a phone number]", toast().toString());
        Screens.idle();
        // No refused save reaches the server, and the add screen stays open.
        assertEquals(0, StubServer.store().table("customer").size());
        assertFalse(add.isFinishing());
    }

    // ---- helpers

    /** Registers a user on the stand-in and keeps the session the way sign-in does (token and user). */
    private void signIn(boolean vip) {
        // Registration returns user data, and user_info.iUserId is kept as the agent's id.
        JsonObject data = Accounts.register("13800000000", "secret12", "Agent");
        userId = data.getAsJsonObject("user_info").get("iUserId").getAsString();
        if (vip) {
            // A VIP is marked both in the back office and in the user row. The agent then logs in
            // again, because the data from registration was issued before the VIP mark.
            StubServer.backOffice().put("vip", "{\"iUserId\":\"" + userId + "\",\"user\":true}");
            StubServer.store().table("user").get("iUserId", userId).addProperty("iVipLevel", 1);
            data = Accounts.post("/api/v5/login/mplogin", "phone", "13800000000", "zoneNum", "86", "password", "secret12")
                    .getAsJsonObject("data");
        }
        UserBean user = new Gson().fromJson(data, UserBean.class);
        // Hawk is built before UserManager is given the user and the token, and a new build
        // happens on every signIn.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(user.getUser_info());
        // The token is read from "d-tk" when the response has it, and from "dtk" otherwise. The
        // same value also goes to the token field for send.
        token = data.has("d-tk") ? data.get("d-tk").getAsString() : data.get("dtk").getAsString();
        UserManager.getInstance().setToken(token);
    }

    /** Creates a customer with this name and phone (sex and relation chosen); returns its id. */
    private String addCustomer(String name, String phone) {
        // Gender and relation are set to 0, so the customer passes the add screen's required
        // choices. The remaining profile fields are all sent as 99.
        return addCustomer("{\"sCustomerName\":\"" + name + "\",\"sPhone\":\"" + phone + "\",\"iGender\":0,\"iRelation\":0,"
                + "\"iSmoke\":99,\"iMarriage\":99,\"iChildCnt\":99,\"iJob\":99,\"iIndustry\":99,\"iSelfIncome\":99,"
                + "\"iFamilyIncome\":99,\"iSource\":99}");
    }

    /** The stand-in's row of a customer, or null once deleted. */
    private static JsonObject customer(String id) {
        // The table lookup returns null when no row has this id, which tests use as the sign of a
        // deletion.
        return StubServer.store().table("customer").get("iCustomerId", id);
    }

    /** Creates a customer as another device of the agent would; returns its id. */
    private String addCustomer(String json) {
        // A "ret" of "0" means the server accepted the customer. Its id is then read from the last
        // row, since the new row is taken to be the one appended most recently.
        assertEquals("0", send("/api/v5/customer/createcustomer", RequestBody.create(MediaType.parse("application/json"), json)).get("ret").getAsString());
        List<JsonObject> rows = StubServer.store().table("customer").all();
        return rows.get(rows.size() - 1).get("iCustomerId").getAsString();
    }

    /** Posts form fields (name, value, ...) with the agent's token. */
    private JsonObject api(String path, String... fields) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        // fields must come in name/value pairs. An odd count reads past the end of the array.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return send(path, form.build());
    }

    private JsonObject send(String path, RequestBody body) {
        // Each call uses a fresh OkHttpClient and sends the agent's token as "d-tk". The try
        // closes the response once its body is read.
        Request request = new Request.Builder().url(StubServer.url() + path).header("d-tk", token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            // The I/O failure is rethrown unchecked, so a failed seeding call fails the test at
            // once.
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the screen shows this text (the assertion names what it shows instead). */
    static void await(Activity screen, String text) {
        try {
            // When the wait times out, the error is replaced by one listing the texts the screen
            // does show.
            Screens.waitFor(() -> texts(screen).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(screen));
        }
    }

    /** The intent a list row sends to open a customer's detail. */
    private static Intent detail(String customerId) {
        // Opens the detail screen directly for a customer id, without going through a list.
        return new Intent(RuntimeEnvironment.getApplication(), CustomerDetatilsActivity.class).putExtra("iCustomerId", customerId);
    }

    /** The back office's insurance company and its product. */
    private static void backOfficeProducts() {
        // The check keeps repeated calls, such as two addPolicy calls, from entering the company
        // and the product twice.
        if (StubServer.store().table("company").size() == 0) {
            StubServer.backOffice().put("company", "{\"iCompanyId\":\"7\",\"sCompanyName\":\"Acme Life\"}");
            StubServer.backOffice().put("insurance", "{\"iInsuId\":\"70\",\"sProductionName\":\"Care Plus\",\"iCompanyId\":\"7\"}");
        }
    }

    /** Records a policy of the back office's product for the customer, insuring this person. */
    private void addPolicy(String customerId, String insured) {
        // Uses company 7 and product 70, the ids entered by backOfficeProducts, so the policy
        // shows "Care Plus".
        backOfficeProducts();
        assertEquals("0", send("/api/v5/customer/createinsurancepolicy", RequestBody.create(MediaType.parse("application/json"),
                "{\"iCustomerId\":\"" + customerId + "\",\"iCompanyId\":\"7\",\"iProductionId\":\"70\",\"sInsurant\":\"" + insured
                        + "\",\"iPayType\":3,\"iCoinType\":\"0\",\"dtPayDate\":\"\",\"iPremium\":\"1200\"}")).get("ret").getAsString());
    }

    /** The picker that is showing on the screen, or null. */
    static View picker(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // A showing picker is taken to be the last child of the content view. It counts only if a
        // WheelView lies inside it, otherwise the result is null.
        View last = content.getChildAt(content.getChildCount() - 1);
        return find(last, v -> v instanceof WheelView) != null ? last : null;
    }

    /** Opens the picker behind this row once its options have come from the server. */
    static void openFilledPicker(Activity screen, int row) {
        Screens.waitFor(() -> {
            screen.findViewById(row).performClick();
            WheelView options = (WheelView) find(picker(screen), v -> v instanceof WheelView);
            // An option wheel with items means the server's list arrived. An empty one closes the
            // picker through its first button and tries again.
            if (options.getItemsCount() > 0) return true;
            find(picker(screen), v -> v instanceof Button).performClick();
            return false;
        });
    }

    /** Turns the wheels of the showing picker to these items and confirms. */
    static void pick(Activity screen, int... items) {
        View picker = picker(screen);
        List<View> wheels = new ArrayList<>();
        // The predicate always returns false, so find walks the whole tree and collects every
        // wheel in depth-first order.
        find(picker, v -> { if (v instanceof WheelView) wheels.add(v); return false; });
        // items[i] goes to the i-th wheel. Wheels beyond the items keep their position, and no
        // items at all just confirms the current state.
        for (int i = 0; i < items.length; i++) ((WheelView) wheels.get(i)).setCurrentItem(items[i]);
        List<View> buttons = new ArrayList<>();
        find(picker, v -> { if (v instanceof Button) buttons.add(v); return false; });
        // The last button in tree order is the one pressed to confirm.
        buttons.get(buttons.size() - 1).performClick();
        Screens.idle();
    }

    /** The text after a label in a screen's texts (a counter beside its name). */
    static String after(List<String> texts, String label) {
        // If the label is missing, indexOf gives -1 and the first text is returned.
        return texts.get(texts.indexOf(label) + 1);
    }

    /** The list row that shows this text. */
    static View row(Activity screen, String text) {
        // Takes the first TextView whose text equals this text exactly. It then climbs until the
        // parent is a RecyclerView, so the text must sit inside a list row.
        View view = find(screen.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    static View find(View view, java.util.function.Predicate<View> test) {
        // Pre-order depth-first search that returns the first match. With the instanceof
        // predicates used here, a null root gives null.
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Chooses an item of the option sheet that is showing. */
    static void chooseOption(int position) {
        ListView options = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        // A new item view is taken from the adapter, so the click reaches the list's item listener
        // as a tap at that position would.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
        Screens.idle();
    }

    /** Taps the middle of the view where the window shows it whole, as a finger does (fails on a view cut off by the window). */
    static void tapShown(Activity screen, int id) {
        View view = screen.findViewById(id);
        android.graphics.Rect shown = new android.graphics.Rect();
        // The visible rectangle must exist and span the view's full height. Otherwise the tap
        // fails here instead of hitting another view.
        assertTrue("not wholly shown", view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        long now = android.os.SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        // The down and up events go to the decor view, so the normal touch dispatch decides which
        // view gets them. The up event comes 50 ms after the down event.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
        Screens.idle();
    }

    /** The texts of the shown text views of a screen, in layout order. */
    static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The texts of the last toast (plain or with its own view). */
    static List<String> toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view yields that view's texts. A plain toast yields its text as a
        // one-element list.
        return toast.getView() != null ? texts(toast.getView()) : Arrays.asList(ShadowToast.getTextOfLatestToast());
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden tabs and rows
        // add no texts.
        if (view.getVisibility() != View.VISIBLE) return;
        // CheckBox labels and empty texts are left out. The rest are added in pre-order, which
        // follows the layout's order.
        if (view instanceof TextView && !(view instanceof CheckBox) && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
