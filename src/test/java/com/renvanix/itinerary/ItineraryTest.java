/*
 * Drives the itinerary screens under Robolectric against StubServer. Each test first signs an
 * account in. It then seeds trips and entries by posting straight to the travel endpoints with the
 * session token, opens screens by route and taps views by id name. Finally it checks both the text
 * the window shows and the rows the server stored. signIn must run before createTrip, addPlace or
 * post, because they send the token it keeps in a field. Text checks go through text(), which runs
 * the main looper first so pending replies and redraws have landed. To reach a trip's plan,
 * openTrip goes through tapFirstTrip and openDetail, which also steps past the first-use guide.
 */
package com.renvanix.itinerary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.renvanix.common.UserManager;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.itinerary.mvp.ui.dialog.DateRangePickerDialog;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** Jobs IT-01..IT-09: itineraries, through their screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryTest {
    /**
     * Seconds in one day (24 * 60 * 60 = 86400); the travel endpoints take epoch seconds, so now +
     * DAY is this moment tomorrow and now + 3 * DAY three days on.
     */
    private static final long DAY = 24 * 60 * 60;

    /**
     * Wraps every test; exact size checks such as two travel rows in IT_05 or zero in the 15-day
     * test assume each test's tables start empty.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Session token stored by signIn and sent as the d-tk header by post; it stays null until
     * signIn runs, so seeding before sign-in sends no valid session.
     */
    private String token;

    @Test
    public void IT_01_upcoming_trips_are_listed_and_past_ones_are_not() {
        signIn();
        // Epoch seconds, not milliseconds, to match dtStartDate and dtEndDate in createTrip.
        long now = System.currentTimeMillis() / 1000;
        createTrip("Trip to Hong Kong", now + DAY, now + 3 * DAY);
        // This trip ended eight days ago, so the list of coming trips must leave it out while
        // still showing the other.
        createTrip("Old trip", now - 10 * DAY, now - 8 * DAY);

        Activity list = Screens.open("/itinerary/main/list");
        Screens.waitFor(() -> text(list).contains("Trip to Hong Kong"));
        assertFalse(text(list).contains("Old trip"));
        // the coming trip shows the days left until it starts
        assertTrue(((TextView) Screens.view(list, "rtv_type")).getText().toString().contains("1"));
    }

    @Test
    public void IT_03_a_deleted_trip_leaves_the_list_and_the_server() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        String id = createTrip("Trip to Hong Kong", now + DAY, now + 3 * DAY);
        Activity list = Screens.open("/itinerary/main/list");
        Screens.waitFor(() -> text(list).contains("Trip to Hong Kong"));
        // Delete asks for confirmation first; the dialog's tv_ok belongs to the common module's
        // resources, hence the fully qualified R.
        Screens.click(list, "tv_delete");
        ShadowDialog.getLatestDialog().findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        // Waits for the server row to disappear before checking the list, so both the request and
        // the redraw are proven.
        Screens.waitFor(() -> StubServer.store().table("travel").get("iTravelId", id) == null);
        Screens.waitFor(() -> !text(list).contains("Trip to Hong Kong"));
    }

    @Test
    public void IT_02_search_finds_trips_by_title() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        createTrip("Trip to Hong Kong", now + DAY, now + 3 * DAY);
        createTrip("Beach week", now + DAY, now + 3 * DAY);

        Activity list = Screens.open("/itinerary/main/list");
        ((CommonTitleBar) Screens.view(list, "titlebar")).getRightImageButton().performClick();
        // The title bar's right image button starts the search screen, picked up here as the next
        // activity the list started.
        Activity search = Screens.next(list);
        CommonTitleBar bar = Screens.view(search, "titlebar_search");
        bar.getCenterSearchEditText().setText("Hong");
        // The right text view of the search bar runs the search; only the title containing "Hong"
        // may come back.
        bar.getRightTextView().performClick();
        Screens.waitFor(() -> text(search).contains("Trip to Hong Kong"));
        assertFalse(text(search).contains("Beach week"));
    }

    @Test
    public void IT_04_a_new_trip_is_created_and_opened() {
        signIn();
        Activity list = Screens.open("/itinerary/main/list");
        // With no trips the list shows its no_travel_order text, and the trip is created from that
        // empty state.
        Screens.waitFor(() -> text(list).contains(list.getString(R.string.no_travel_order)));
        // tv_add itself may carry no click listener, so the loop climbs parents to the first view
        // that has one and taps that.
        View empty = Screens.view(list, "tv_add");
        while (!empty.hasOnClickListeners()) empty = (View) empty.getParent();
        empty.performClick();
        Activity add = Screens.next(list);
        Screens.type(add, "et_address", "Tokyo");
        // Opens the date picker and confirms at once, keeping its preset range; the final check
        // expects start and end dates to be equal.
        Screens.click(add, "ll_data");
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_post).performClick();
        ((CommonTitleBar) Screens.view(add, "titlebar")).getRightTextView().performClick();

        // Saving starts the new trip's plan only after the server answers, hence waitForNext;
        // openDetail then passes the guide.
        Activity detail = openDetail(Screens.waitForNext(add));
        Screens.waitFor(() -> text(detail).contains("Tokyo"));
        // Finds the stored trip by its title to read back the dates the screen sent.
        JsonObject trip = StubServer.store().table("travel").first(t -> "Tokyo".equals(t.get("sTitle").getAsString()));
        assertEquals(trip.get("dtStartDate").getAsLong(), trip.get("dtEndDate").getAsLong());
    }

    @Test
    public void IT_05_a_copied_trip_keeps_its_entries() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        String id = createTrip("Trip to Hong Kong", now + DAY, now + 2 * DAY);
        addPlace(id, now + DAY, "Victoria Peak");
        Activity list = Screens.open("/itinerary/main/list");
        Screens.waitFor(() -> text(list).contains("Trip to Hong Kong"));
        // Copy opens the add screen already filled with the source trip's title.
        Screens.click(list, "tv_copy");
        Activity copy = Screens.next(list);
        assertEquals("Trip to Hong Kong", ((TextView) Screens.view(copy, "et_address")).getText().toString());
        ((CommonTitleBar) Screens.view(copy, "titlebar")).getRightTextView().performClick();

        Activity detail = openDetail(Screens.waitForNext(copy));
        Screens.waitFor(() -> text(detail).contains("Victoria Peak"));
        // Saving the copy makes a second trip and a second entry, so each table holds exactly two
        // rows.
        assertEquals(2, StubServer.store().table("travel").size());
        assertEquals(2, StubServer.store().table("travelItem").size());
    }

    @Test
    public void IT_06_the_plan_shows_each_day_and_an_entry_is_deleted() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        String id = createTrip("Trip to Hong Kong", now + DAY, now + 2 * DAY);
        addPlace(id, now + DAY, "Victoria Peak");
        Activity detail = openTrip("Trip to Hong Kong");
        Screens.waitFor(() -> text(detail).contains("Victoria Peak"));
        String shown = text(detail);
        // A trip from tomorrow to the day after spans two days, so headers 1 and 2 must both show;
        // the whole shown text is the failure message.
        assertTrue(shown, shown.contains("Trip to Hong Kong") && shown.contains("1\n") && shown.contains("2\n"));

        Screens.click(detail, "tv_delete");
        // Deleting the only entry must empty travelItem before the plan is checked.
        Screens.waitFor(() -> StubServer.store().table("travelItem").size() == 0);
        Screens.waitFor(() -> !text(detail).contains("Victoria Peak"));
    }

    @Test
    public void IT_07_a_place_added_on_a_day_shows_in_the_plan() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        createTrip("Trip to Hong Kong", now + DAY, now + 2 * DAY);
        Activity detail = openTrip("Trip to Hong Kong");
        RecyclerView days = Screens.view(detail, "recyclerView");
        // Waits until at least two rows are bound, so the row at index 1 exists before its add
        // button is tapped.
        Screens.waitFor(() -> days.getChildCount() >= 2);
        // the add row above day 2's header belongs to day 1
        days.getChildAt(1).findViewById(R.id.ll_add_itineraty_top).performClick();
        // The dialog that follows offers the entry kinds; tv_place picks a place.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_place).performClick();

        Activity add = Screens.next(detail);
        // rec_add_info holds the entry's fields; its first row's et_content takes the title.
        RecyclerView fields = Screens.view(add, "rec_add_info");
        ((TextView) fields.getChildAt(0).findViewById(R.id.et_content)).setText("Victoria Peak");
        Screens.click(add, "stv_type");
        // stv_type opens a dialog listing types; find walks the dialog's view tree to its
        // ListView.
        ListView options = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The item view comes from the adapter itself, since the dialog's list may not have laid
        // out children yet.
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        ((CommonTitleBar) Screens.view(add, "titlebar")).getRightTextView().performClick();

        Screens.waitFor(() -> text(detail).contains("Victoria Peak"));
        JsonObject item = StubServer.store().table("travelItem").all().get(0);
        // The place was added on day 1, whose date is the trip's start, now + DAY.
        assertEquals(now + DAY, item.get("dtTravelDate").getAsLong());
    }

    @Test
    public void IT_08_an_entry_opens_with_its_details() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        String id = createTrip("Trip to Hong Kong", now + DAY, now + 2 * DAY);
        addPlace(id, now + DAY, "Victoria Peak");
        Activity detail = openTrip("Trip to Hong Kong");
        Screens.waitFor(() -> text(detail).contains("Victoria Peak"));
        Screens.click(detail, "ll_item_type");

        Activity entry = Screens.next(detail);
        String shown = text(entry);
        // addPlace set the place from 9:00 to 10:00, so its start shows as 09:00.
        assertTrue(shown, shown.contains("Victoria Peak") && shown.contains("09:00"));
    }

    @Test
    public void IT_09_the_trip_is_shared_as_a_web_page() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        String id = createTrip("Trip to Hong Kong", now + DAY, now + 2 * DAY);
        Activity detail = openTrip("Trip to Hong Kong");
        ((CommonTitleBar) Screens.view(detail, "titlebar")).getRightImageButton().performClick();
        // In the share dialog, tv_itinerary_browse_share opens the itinerary as a web page.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_itinerary_browse_share).performClick();

        // Screens.started returns the intent the plan screen started; its extras carry the page
        // url and a redirect string that must include the trip id.
        Intent web = Screens.started(detail);
        assertEquals(AppConfig.getUrlTravelItinerary(), web.getStringExtra("url"));
        assertTrue(web.getStringExtra("pageRedirectString").contains(id));
    }

    @Test
    public void a_trip_needs_a_title_and_dates_of_at_most_15_days() {
        signIn();
        Activity add = Screens.open("/itinerary/add");
        Screens.type(add, "et_address", "Tokyo");
        ((CommonTitleBar) Screens.view(add, "titlebar")).getRightTextView().performClick();
        // A title without dates is refused with this toast before any request.
        assertEquals(add.getString(R.string.please_fill_in_the_title_and_date), Screens.toastText());

        Screens.click(add, "ll_data");
        DateRangePickerDialog picker = (DateRangePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar day = java.util.Calendar.getInstance();
        // A last day 16 days ahead is one over the 15-day limit.
        day.add(java.util.Calendar.DAY_OF_MONTH, 16);
        com.haibin.calendarview.Calendar last = new com.haibin.calendarview.Calendar();
        last.setYear(day.get(java.util.Calendar.YEAR));
        // java.util.Calendar counts months from 0, so adding 1 gives the 1-based month this
        // calendar view's Calendar takes.
        last.setMonth(day.get(java.util.Calendar.MONTH) + 1);
        last.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
        // Feeds the end of the range straight into the picker, as if the user tapped that day.
        picker.onCalendarRangeSelect(last, true);
        picker.findViewById(R.id.rtv_post).performClick();
        assertEquals(add.getString(R.string.itlnerary_no_more_than_15_days), Screens.toastText());
        assertTrue(picker.isShowing());
        // The picker stays open with the toast and no trip reaches the server.
        assertEquals(0, StubServer.store().table("travel").size());
    }

    @Test
    public void a_folded_day_hides_its_entries() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        String id = createTrip("Trip to Hong Kong", now + DAY, now + 2 * DAY);
        addPlace(id, now + DAY, "Victoria Peak");
        Activity detail = openTrip("Trip to Hong Kong");
        Screens.waitFor(() -> text(detail).contains("Victoria Peak"));
        RecyclerView days = Screens.view(detail, "recyclerView");
        // Tapping day 1's header folds it and hides its entry; a second tap unfolds it. text()
        // runs the looper so the redraw is seen.
        days.getChildAt(0).findViewById(R.id.rl_header).performClick();
        assertFalse(text(detail).contains("Victoria Peak"));
        days.getChildAt(0).findViewById(R.id.rl_header).performClick();
        assertTrue(text(detail).contains("Victoria Peak"));
    }

    @Test
    public void a_preparation_entry_is_listed_above_the_days() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        createTrip("Trip to Hong Kong", now + DAY, now + 2 * DAY);
        Activity detail = openTrip("Trip to Hong Kong");
        // The bottom add row makes a preparation entry, which lands in travelReady rather than
        // travelItem.
        Screens.click(detail, "ll_add_itineraty_bottom");
        Activity add = Screens.next(detail);
        RecyclerView fields = Screens.view(add, "rec_add_info");
        ((TextView) fields.getChildAt(0).findViewById(R.id.et_content)).setText("Passport");
        ((CommonTitleBar) Screens.view(add, "titlebar")).getRightTextView().performClick();

        Screens.waitFor(() -> text(detail).contains("Passport"));
        assertEquals(1, StubServer.store().table("travelReady").size());
    }

    @Test
    public void an_entry_already_gone_from_the_server_stays_listed_with_the_message() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        String id = createTrip("Trip to Hong Kong", now + DAY, now + 2 * DAY);
        addPlace(id, now + DAY, "Victoria Peak");
        Activity detail = openTrip("Trip to Hong Kong");
        Screens.waitFor(() -> text(detail).contains("Victoria Peak"));
        // The entry's iSortId is sent as iDataId to removeitem, deleting it on the server while
        // the plan still shows it.
        String entry = StubServer.store().table("travelItem").all().get(0).get("iSortId").getAsString();
        post("/api/v5/travel/removeitem", "iDataId=" + entry + "&iType=1", "application/x-www-form-urlencoded");
        // the device reports the screen on top, which CommonHttpHandler reads before it shows a message
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = detail.getComponentName();
        shadowOf((ActivityManager) detail.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        Screens.click(detail, "tv_delete");
        // The app's own delete then fails on the server; its message shows as a toast and the
        // entry stays listed.
        Screens.waitFor(() -> "no such entry".equals(Screens.toastText()));
        assertTrue(text(detail).contains("Victoria Peak"));
    }

    @Test
    public void the_first_visit_shows_the_guide_before_the_plan() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        createTrip("Trip to Hong Kong", now + DAY, now + 2 * DAY);
        Activity list = Screens.open("/itinerary/main/list");
        Screens.waitFor(() -> text(list).contains("Trip to Hong Kong"));
        Activity detail = tapFirstTrip(list);
        // On a first visit the guide covers the plan; the first tap moves it on and the plan stays
        // hidden until the second tap.
        assertEquals(View.VISIBLE, Screens.view(detail, "iv_guide").getVisibility());
        Screens.click(detail, "iv_guide");
        Screens.idle();
        assertFalse(text(detail).contains("Trip to Hong Kong"));
        Screens.click(detail, "iv_guide");
        Screens.waitFor(() -> text(detail).contains("Trip to Hong Kong"));

        // Opening the same trip again skips the guide, which shows only the first time.
        Activity again = tapFirstTrip(list);
        assertEquals(View.GONE, Screens.view(again, "iv_guide").getVisibility());
        Screens.waitFor(() -> text(again).contains("Trip to Hong Kong"));
    }

    // ---- helpers

    /** Opens the trip from the list, as the agent does, and taps through the first-use guide. */
    private Activity openTrip(String title) {
        // Each call reopens the list screen by route, so the trip must already be on the server.
        Activity list = Screens.open("/itinerary/main/list");
        Screens.waitFor(() -> text(list).contains(title));
        Activity detail = openDetail(tapFirstTrip(list));
        Screens.waitFor(() -> text(detail).contains(title));
        return detail;
    }

    /**
     * Runs the looper a second before tapping row 0, so this tap can't pair with an earlier one,
     * and returns the screen that tap starts.
     */
    private Activity tapFirstTrip(Activity list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // not a double tap
        Screens.tapRow(Screens.view(list, "recyclerView"), 0);
        return Screens.next(list);
    }

    /** Taps through the first-use guide when it shows. */
    private static Activity openDetail(Activity detail) {
        // Two taps clear the guide, matching the two steps the first-visit test walks through.
        if (Screens.view(detail, "iv_guide").getVisibility() == View.VISIBLE) {
            Screens.click(detail, "iv_guide");
            Screens.click(detail, "iv_guide");
        }
        return detail;
    }

    /** Adds a place (9:00 to 10:00) on the day that starts at `day`, as another device of the agent would. */
    private void addPlace(String tripId, long day, String title) {
        JsonObject body = new JsonObject();
        body.addProperty("iTravelId", tripId);
        body.addProperty("sTitle", title);
        body.addProperty("iLocationType", 1);
        body.addProperty("dtTravelDate", day);
        // Start and end are offsets from the day value: 9 and 10 hours in seconds, e.g. day +
        // 32400 and day + 36000.
        body.addProperty("dtStartTime", day + 9 * 3600);
        body.addProperty("dtEndTime", day + 10 * 3600);
        body.addProperty("iOverDay", "0");
        // Posted as JSON with the trip id, so the entry belongs to that trip.
        post("/api/v5/travel/createlocation", body.toString(), "application/json");
    }

    /**
     * Depth-first search for the first view that matches: a Class argument matches by type,
     * anything else is cast to an Integer id; null when nothing matches, and the caller's V
     * decides the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Object what) {
        if (what instanceof Class ? ((Class<?>) what).isInstance(view) : view.getId() == (Integer) what) return (V) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) view).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void signIn() {
        // Creates the account on the server and returns its login data, from which the user info
        // and dtk token are read.
        JsonObject data = Accounts.register("13800000000", "secret12", "Agent");
        // Hawk must be built for this application before UserManager stores the user in it.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(new Gson().fromJson(data, UserBean.class).getUser_info());
        // The token is kept in the field for post and also handed to UserManager, so the app's own
        // requests carry the same session.
        token = data.get("dtk").getAsString();
        UserManager.getInstance().setToken(token);
    }

    /** Creates a trip as another device of the agent would; returns its id. */
    private String createTrip(String title, long start, long end) {
        JsonObject body = new JsonObject();
        body.addProperty("sTitle", title);
        body.addProperty("dtStartDate", start);
        body.addProperty("dtEndDate", end);
        body.addProperty("sImage", "");
        // Posts as JSON; post has already checked ret is "0", so data.iTravelId is expected in the
        // reply.
        String answer = post("/api/v5/travel/createtravel", body.toString(), "application/json");
        return new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("data").get("iTravelId").getAsString();
    }

    /**
     * Sends one synchronous request with the given content type and the current token, so the
     * server holds the data before the next step; any reply lacking "ret":"0" fails the test with
     * its text, and I/O errors become unchecked.
     */
    private String post(String path, String body, String type) {
        Request request = new Request.Builder().url(StubServer.url() + path).header("d-tk", token)
                .post(RequestBody.create(MediaType.parse(type), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            assertTrue(text, text.contains("\"ret\":\"0\""));
            return text;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper 50 ms so queued callbacks such as handled replies take effect, then
     * gathers every text under the window; waitFor predicates call it each round.
     */
    private static String text(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }
}
