/*
 * Robolectric tests for the course centre seed the StubServer back office with categories
 * ("courseType"), albums and paid orders. They then open the centre by its route and walk to the
 * search, order, video and audio screens. The helpers share this setup: album stores a course with
 * one free and one paid section, paidOrder adds a status "1" order for the signed-in user,
 * openFromCentre and tapSection navigate, and text gathers visible strings for waitFor polls.
 * signIn is not declared here, so it comes from the static import of TeamOfcTest. Across the tests
 * a bidPrice of 1990 shows as 19.9, a clickNum of 1500 shows as 1.5k, and paid sections open only
 * once a status "1" order exists.
 */
package com.renvanix.teamofc;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.renvanix.teamofc.TeamOfcTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Team office jobs TO-44..TO-48, the paid course centre on its own host (the "wosheng" domain):
 * the centre opens by its route (nothing in the app leads there), the other screens from it, with
 * a user signed in whose sign-in answer carried the course token.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamOfcCourseTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void TO_44_browse_courses_by_category() {
        // Each test signs in with its own phone number.
        signIn("13700000001", "Learner");
        // put returns the stored record with its assigned "id", which album() reads to link the
        // course to this category.
        JsonObject sales = StubServer.backOffice().put("courseType", "{\"word\":\"Sales\"}");
        StubServer.backOffice().put("courseType", "{\"word\":\"Leadership\"}");
        album(sales, "Closing deals", 1990, "0");
        Activity screen = Screens.open("/team/training/centre/main");
        // Polls because the tabs and lists fill asynchronously. "Leadership" appears as the second
        // tab's title, and "Closing deals" appears in the first tab's list.
        Screens.waitFor(() -> text(screen).contains("Leadership") && text(screen).contains("Closing deals"));
        assertTrue(text(screen).contains("19.9"));
        // the category popup switches the tab
        Screens.click(screen, "iv_more_sort");
        // The popup sits outside the activity's window, so it is fetched as the latest popup from
        // the application's shadow.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.pop_rv);
        // One row per category. Tapping row 1 ("Leadership") must move the pager to item 1.
        Screens.waitFor(() -> types.getChildCount() == 2);
        types.getChildAt(1).performClick();
        Screens.idle();
        assertEquals(1, ((android.support.v4.view.ViewPager) Screens.view(screen, "base_tabLayout_viewPager")).getCurrentItem());
    }

    @Test
    public void TO_46_watch_a_free_section_of_a_video_course() {
        signIn("13700000002", "Learner");
        JsonObject sales = StubServer.backOffice().put("courseType", "{\"word\":\"Sales\"}");
        album(sales, "Closing deals", 1990, "0");
        Activity video = openFromCentre("Closing deals");
        // "CNY 19.9" comes from bidPrice 1990, and "1.5k" comes from the clickNum of 1500 set by
        // album().
        Screens.waitFor(() -> text(video).contains("CNY 19.9") && text(video).contains("1.5k"));
        // The pay bar shows because no paid order exists for this user.
        assertEquals(View.VISIBLE, Screens.view(video, "rl_bottom_pay").getVisibility());
        // Section 0 is the free "Intro". iv_place turning GONE is the sign that the section
        // opened.
        tapSection(video, 0);
        Screens.waitFor(() -> Screens.view(video, "iv_place").getVisibility() == View.GONE);
    }

    @Test
    public void TO_45_search_courses_and_open_one() {
        signIn("13700000003", "Learner");
        JsonObject sales = StubServer.backOffice().put("courseType", "{\"word\":\"Sales\"}");
        album(sales, "Closing deals", 1990, "0");
        album(sales, "Cold calls", 990, "0");
        Activity centre = Screens.open("/team/training/centre/main");
        Screens.click(centre, "iv_search");
        Activity search = Screens.next(centre);
        // "deal" matches "Closing deals" but not "Cold calls", hence exactly one result row.
        Screens.type(search, "search_course_edit", "deal");
        RecyclerView results = Screens.view(search, "search_course_recyclerview");
        Screens.waitFor(() -> results.getChildCount() == 1 && text(search).contains("Closing deals"));
        results.getChildAt(0).performClick();
        Activity video = Screens.next(search);
        assertEquals("CourseVideoDetailsActivity", video.getClass().getSimpleName());
        Screens.waitFor(() -> text(video).contains("CNY 19.9"));
        assertTrue(((TextView) Screens.view(video, "tv_title")).getText().toString().equals("Closing deals"));
    }

    @Test
    public void TO_48_my_orders_list_the_paid_courses() {
        signIn("13700000004", "Learner");
        JsonObject sales = StubServer.backOffice().put("courseType", "{\"word\":\"Sales\"}");
        // Only this album gets a paid order, so the orders list should hold just it.
        JsonObject bought = album(sales, "Closing deals", 1990, "0");
        album(sales, "Cold calls", 990, "0");
        paidOrder(bought);
        Activity centre = Screens.open("/team/training/centre/main");
        Screens.click(centre, "iv_order");
        Activity orders = Screens.next(centre);
        RecyclerView list = Screens.view(orders, "recyclerView");
        Screens.waitFor(() -> list.getChildCount() == 1 && text(orders).contains("Closing deals"));
        list.getChildAt(0).performClick();
        Activity video = Screens.next(orders);
        Screens.waitFor(() -> text(video).contains("1.5k"));
        // For a paid course the pay bar is hidden.
        assertEquals(View.GONE, Screens.view(video, "rl_bottom_pay").getVisibility());
    }

    @Test
    public void TO_47_listen_to_an_audio_course_and_read_a_section_s_notes() {
        signIn("13700000005", "Learner");
        JsonObject sales = StubServer.backOffice().put("courseType", "{\"word\":\"Sales\"}");
        // mediaType "1" leads to AutioMainHomeActivity, while the other tests use "0" and reach
        // the video screen.
        album(sales, "Pitch talk", 990, "1");
        Activity home = openFromCentre("Pitch talk");
        assertEquals("AutioMainHomeActivity", home.getClass().getSimpleName());
        Screens.waitFor(() -> text(home).contains("CNY 9.9"));
        tapSection(home, 0);
        // Tapping the free section puts its title into tv_small_title.
        Screens.waitFor(() -> "Intro".equals(((TextView) Screens.view(home, "tv_small_title")).getText().toString()));
        Screens.click(home, "iv_play_top");
        Activity player = Screens.next(home);
        // the player's catalogue is the album's section list, which its answer fills
        Screens.waitFor(() -> sectionsOf(player).size() == 2);
        Screens.click(player, "iv_course");
        // The catalogue opens in a dialog, fetched through Robolectric's latest-dialog shadow.
        RecyclerView catalogue = (RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rv);
        Screens.waitFor(() -> catalogue.getChildCount() == 2);
        // Row 1 is the paid "Deep dive" section, the only one with a sectionDetail. Its right-hand
        // container opens the notes page.
        catalogue.getChildAt(1).findViewById(R.id.rl_right_container).performClick();
        Activity notes = Screens.next(player);
        android.webkit.WebView page = Screens.view(notes, "web_html");
        // The notes are loaded with loadDataWithBaseURL, whose data the WebView shadow records.
        assertEquals("<p>Deep dive notes</p>", org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    // ---- rules the jobs rest on

    @Test
    public void buying_only_notifies_an_unpaid_order_the_course_stays_locked() {
        signIn("13700000006", "Learner");
        JsonObject sales = StubServer.backOffice().put("courseType", "{\"word\":\"Sales\"}");
        // clickNum is set to 10 on the stored record. Opening the course shows 11, one more view.
        album(sales, "Closing deals", 1990, "0").addProperty("clickNum", 10);
        Activity video = openFromCentre("Closing deals");
        Screens.waitFor(() -> text(video).contains("11人"));
        tapSection(video, 1);
        // Without a paid order, tapping paid section 1 only shows this toast and the section stays
        // locked.
        Screens.waitFor(() -> "此为付费章节".equals(Screens.toastText()));
        Screens.click(video, "rtv_start_pay");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // the notice is followed by a reload of the course (one more view)
        Screens.waitFor(() -> text(video).contains("12人"));
        // After the reload the pay bar and the iv_place placeholder both stay visible.
        assertEquals(View.VISIBLE, Screens.view(video, "rl_bottom_pay").getVisibility());
        assertEquals(View.VISIBLE, Screens.view(video, "iv_place").getVisibility());
        // Buying stores exactly one order with status "0" and none with status "1".
        assertEquals(1, StubServer.store().table("albumOrder").where(o -> "0".equals(o.get("status").getAsString())).size());
        assertEquals(0, StubServer.store().table("albumOrder").where(o -> "1".equals(o.get("status").getAsString())).size());
    }

    @Test
    public void a_paid_order_unlocks_the_paid_sections() {
        signIn("13700000007", "Learner");
        JsonObject sales = StubServer.backOffice().put("courseType", "{\"word\":\"Sales\"}");
        // The paid order exists before the course is opened, so the first load already sees it.
        paidOrder(album(sales, "Closing deals", 1990, "0"));
        Activity video = openFromCentre("Closing deals");
        Screens.waitFor(() -> text(video).contains("1.5k"));
        assertEquals(View.GONE, Screens.view(video, "rl_bottom_pay").getVisibility());
        // Section 1 is the paid one, and it now opens like a free section.
        tapSection(video, 1);
        Screens.waitFor(() -> Screens.view(video, "iv_place").getVisibility() == View.GONE);
    }

    @Test
    public void a_search_without_a_match_shows_the_empty_view() {
        signIn("13700000008", "Learner");
        JsonObject sales = StubServer.backOffice().put("courseType", "{\"word\":\"Sales\"}");
        album(sales, "Closing deals", 1990, "0");
        Activity centre = Screens.open("/team/training/centre/main");
        Screens.click(centre, "iv_search");
        Activity search = Screens.next(centre);
        // "negotiation" matches no album title, so the result list stays empty.
        Screens.type(search, "search_course_edit", "negotiation");
        Screens.waitFor(() -> Screens.view(search, "ll_no_data").getVisibility() == View.VISIBLE);
    }

    // ---- helpers

    /** A paid course order of the signed-in user, as only the billing side makes one. */
    static void paidOrder(JsonObject album) {
        // Reads the signed-in user's id, so it must run after signIn. Status "1" is the value the
        // other tests treat as paid.
        StubServer.backOffice().put("albumOrder", "{\"iUserId\":\"" + com.renvanix.common.UserManager.getInstance().getUserInfo().getiUserId()
                + "\",\"albumId\":\"" + album.get("id").getAsString() + "\",\"goodsType\":\"2\",\"status\":\"1\"}");
    }

    /** Opens the course centre and, in the first category, the course of that title. */
    static Activity openFromCentre(String title) {
        // Waits for the title before tapping row 0, so the course must be the first row of the
        // first category's list.
        Activity centre = Screens.open("/team/training/centre/main");
        Screens.waitFor(() -> text(centre).contains(title));
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        Activity screen = Screens.next(centre);
        Screens.waitFor(() -> text(screen).contains(title));
        return screen;
    }

    /** Taps the section at that position in the course's catalogue tab. */
    static void tapSection(Activity screen, int position) {
        android.support.v4.view.ViewPager pager = Screens.view(screen, "base_tabLayout_viewPager");
        // The catalogue is the pager's second tab, item 1.
        pager.setCurrentItem(1);
        Screens.idle();
        // The catalogue fragment is picked by type from the support fragments, and its root view
        // is the RecyclerView. get() throws if no such fragment has been added.
        RecyclerView catalog = (RecyclerView) ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.renvanix.teamofc.mvp.ui.fragment.CourseCatalogItemFragment)
                .findFirst().get().getView();
        // Waits until the adapter holds more than position rows.
        Screens.waitFor(() -> catalog.getAdapter() != null && catalog.getAdapter().getItemCount() > position);
        // Scrolls first because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        catalog.scrollToPosition(position);
        Screens.waitFor(() -> catalog.findViewHolderForAdapterPosition(position) != null);
        catalog.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_container).performClick();
        Screens.idle();
    }

    /** An album of the course host's back office in that category, with one free and one paid section. */
    static JsonObject album(JsonObject type, String title, int price, String mediaType) {
        // The JSON is built by string concatenation, so a title must not contain quotes or
        // backslashes.
        JsonObject album = StubServer.backOffice().put("album", "{\"collegeId\":\"" + type.get("id").getAsString() + "\",\"albumTitle\":\""
                + title + "\",\"author\":\"Ann\",\"albumDetail\":\"<p>About " + title + "</p>\",\"bidPrice\":" + price
                + ",\"mediaType\":\"" + mediaType + "\",\"clickNum\":1500}");
        String id = album.get("id").getAsString();
        // Section ids are the album id with "01" or "02" appended. Section "01" is free (freeType
        // "1"), and section "02" is paid (freeType "0") and carries the notes.
        album.add("section", new com.google.gson.JsonParser().parse("[{\"id\":\"" + id + "01\",\"sectionTitle\":\"Intro\",\"freeType\":\"1\","
                + "\"sectionDuration\":\"03:00\",\"playUrl\":\"/media/video/" + id + "01.mp4\"},{\"id\":\"" + id + "02\",\"sectionTitle\":\"Deep dive\","
                + "\"freeType\":\"0\",\"sectionDuration\":\"09:00\",\"sectionDetail\":\"<p>Deep dive notes</p>\",\"playUrl\":\"/media/video/" + id + "02.mp4\"}]"));
        return album;
    }

    /** The sections the audio player has loaded for its catalogue. */
    static java.util.List<?> sectionsOf(Activity player) {
        try {
            // Reads the player's private field allSections through reflection. Renaming that field
            // makes this throw AssertionError.
            java.lang.reflect.Field field = player.getClass().getDeclaredField("allSections");
            field.setAccessible(true);
            return (java.util.List<?>) field.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts of the screen and its open pages. */
    static String text(Activity screen) {
        StringBuilder out = new StringBuilder();
        // Screens.texts appends the texts of the decor view's tree into the builder.
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }
}
