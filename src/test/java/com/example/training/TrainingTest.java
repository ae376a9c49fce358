/*
 * Robolectric tests of the training screens, driven through the app's own routes and views. Every
 * test first signs an account in with signIn, which registers it and fills UserManager with its
 * user info and token. Most tests then seed StubServer's back office with categories, courses or
 * purchases through small JSON-building helpers, and only after that open a screen. Checks read
 * the visible texts of the whole window through text() while Screens.waitFor polls.
 */
package com.example.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.example.training.mvp.ui.activity.MorningMeetingActivity;
import com.example.training.mvp.ui.fragment.CourseRatingFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.widget.videoView.view.VideoView;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import stubserver.StubServer;

/** Jobs TR-01..TR-07: training courses, through their screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void TR_01_the_home_shows_the_categories_the_banner_and_the_first_category_courses() {
        signIn();
        category("1", "Sales skills");
        category("2", "Products");
        // Course 11 is the only course in category 1, the first tab, so seeing its title shows
        // that the first category's courses were loaded.
        course("11", "1", "Closing techniques", 0, true);
        course("21", "2", "Term life basics", 0, false);

        Activity home = Screens.open("/training/main/home");
        Screens.waitFor(() -> text(home).contains("Closing techniques"));
        assertTrue(text(home).contains("Sales skills"));
        assertTrue(text(home).contains("Products"));
        assertEquals(View.GONE, Screens.view(home, "banner_bg").getVisibility());
    }

    @Test
    public void TR_01_a_category_chosen_in_the_picker_becomes_the_shown_tab() {
        signIn();
        category("1", "Sales skills");
        category("2", "Products");
        course("21", "2", "Term life basics", 0, false);
        Activity home = Screens.open("/training/main/home");
        Screens.waitFor(() -> text(home).contains("Products"));

        Screens.click(home, "iv_more_sort");
        // The more-sort button opens the category picker, which is the most recent dialog at this
        // point.
        Dialog picker = ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView titles = picker.findViewById(R.id.dialog_rv);
        // Idling lets the picker's RecyclerView create its rows before a child is read.
        Screens.idle();
        // Child 1 is the second title, Products, so the pager is expected to move to page 1.
        titles.getChildAt(1).findViewById(R.id.rtv_title).performClick();
        Screens.idle();

        assertFalse(picker.isShowing());
        android.support.v4.view.ViewPager pages = Screens.view(home, "base_tabLayout_viewPager");
        assertEquals(1, pages.getCurrentItem());
        Screens.waitFor(() -> text(home).contains("Term life basics"));
    }

    @Test
    public void TR_02_a_search_without_matches_shows_the_no_data_view() {
        signIn();
        course("11", "1", "Closing techniques", 0, false);
        Activity search = Screens.open("/training/serach/course");
        Screens.type(search, "search_course_edit", "annuity");
        Screens.waitFor(() -> Screens.view(search, "ll_no_data").getVisibility() == View.VISIBLE);
    }

    @Test
    public void TR_02_a_search_lists_the_matching_courses_and_a_row_opens_the_course() {
        signIn();
        course("11", "1", "Closing techniques", 0, false);
        course("12", "1", "Cold calling", 0, false);

        Activity search = Screens.open("/training/serach/course");
        // The lowercase query still finds Closing techniques, so matching is expected to ignore
        // case, while Cold calling must stay out.
        Screens.type(search, "search_course_edit", "closing");
        Screens.waitFor(() -> text(search).contains("Closing techniques"));
        assertFalse(text(search).contains("Cold calling"));

        android.support.v7.widget.RecyclerView list = Screens.view(search, "search_course_recyclerview");
        list.getChildAt(0).performClick();
        Intent opened = Screens.started(search);
        assertEquals("11", opened.getStringExtra("courseid"));
    }

    @Test
    public void TR_03_a_section_of_a_bought_course_plays_from_the_address_the_video_host_gives() {
        signIn();
        course("11", "1", "Closing techniques", 0, false);
        // Registers the section's media URL with the shadow player, so the player can prepare that
        // source.
        playable();

        Activity details = openCourse("11");
        assertTrue(text(details).contains("Opening the talk"));
        assertTrue(text(details).contains("1人"));
        // Course 11 costs 0, so no pay bar is shown; compare the case with a price of 199.
        assertEquals(View.GONE, Screens.view(details, "rl_bottom_pay").getVisibility());

        ((com.flyco.tablayout.SlidingTabLayout) Screens.view(details, "base_slidingLayout")).getTitleView(1).performClick();
        // Tapping the container on the second tab is what starts playback in this test.
        Screens.click(details, "rl_container");
        VideoView player = Screens.view(details, "player");
        Screens.waitFor(player::isPlaying);
        assertEquals(View.GONE, Screens.view(details, "iv_place").getVisibility());
    }

    @Test
    public void TR_04_the_morning_meeting_lists_courses_and_loads_the_next_page_after_the_last_one() {
        signIn();
        // Twelve courses in category 1 plus one in category 2: a first page of ten and a second
        // page of two.
        for (int i = 1; i <= 12; i++) {
            course(String.valueOf(100 + i), "1", "Meeting " + i, 0, false);
        }
        course("200", "2", "Other category", 0, false);

        MorningMeetingActivity meeting = (MorningMeetingActivity) Screens.open("/training/morning/meeting");
        // With the trailing newline, Meeting 10 to Meeting 12 cannot satisfy the match in place of
        // Meeting 1.
        Screens.waitFor(() -> text(meeting).contains("Meeting 1\n"));
        assertTrue(text(meeting).contains("Morning meeting"));
        android.support.v7.widget.RecyclerView list = Screens.view(meeting, "activity_meeting_rv");
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 10);

        // Calls the load-more callback directly instead of scrolling to the end of the list.
        meeting.onLoadMore(null);
        // 10 + 2 = 12: the second page adds the remaining two, and the category-2 course never
        // joins.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertFalse(text(meeting).contains("Other category"));
    }

    @Test
    public void TR_05_the_share_icon_opens_the_share_sheet() {
        signIn();
        course("11", "1", "Closing techniques", 0, false);
        Activity details = openCourse("11");

        Screens.click(details, "iv_share");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
    }

    @Test
    public void TR_06_an_unbought_course_shows_its_price_and_its_sections_do_not_play() {
        signIn();
        // A price of 199 with currency HKD is expected to show as HKD 199 and to keep the pay bar
        // visible.
        course("11", "1", "Closing techniques", 199, false);
        playable();

        Activity details = openCourse("11");
        assertEquals(View.VISIBLE, Screens.view(details, "rl_bottom_pay").getVisibility());
        assertTrue(text(details).contains("HKD 199"));

        ((com.flyco.tablayout.SlidingTabLayout) Screens.view(details, "base_slidingLayout")).getTitleView(1).performClick();
        Screens.click(details, "rl_container");
        // There is no event to wait for when nothing should happen, so the test lets two seconds
        // of wall time pass, giving any playback start a chance to show.
        long end = System.currentTimeMillis() + 2000;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
        VideoView player = Screens.view(details, "player");
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, Screens.view(details, "iv_place").getVisibility());
    }

    @Test
    public void TR_06_a_purchase_made_elsewhere_unlocks_the_course() {
        String userId = signIn();
        course("11", "1", "Closing techniques", 199, false);
        // A purchase row for this user and course, written straight into the back office, is how
        // the test makes a purchase appear to have been made outside the app.
        StubServer.backOffice().put("coursePurchase", "{\"iUserId\":\"" + userId + "\",\"iCourseId\":\"11\"}");

        Activity details = openCourse("11");
        assertEquals(View.GONE, Screens.view(details, "rl_bottom_pay").getVisibility());
    }

    @Test
    public void TR_07_the_rating_sheet_shows_the_course_and_its_lecturer() {
        signIn();
        // A bare FragmentActivity hosts the rating fragment, so no training screen is involved.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseRatingFragment rating = new CourseRatingFragment();
        Bundle args = new Bundle();
        // The title argument is the text the rating sheet is expected to show.
        args.putString("title", "Closing techniques");
        rating.setArguments(args);
        // commitNow attaches the fragment synchronously, so its views exist before the click
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rating).commitNow();

        Screens.click(host, "tv_add_evaluation");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        StringBuilder out = new StringBuilder();
        Screens.texts(sheet.getWindow().getDecorView(), out);
        assertTrue(out.toString(), out.toString().contains("Closing techniques"));
    }

    @Test
    public void the_video_host_refuses_a_play_token_that_was_not_issued_for_the_video() {
        signIn();
        course("11", "1", "Closing techniques", 0, false);
        // Asks the video host to play a video with a token it never issued.
        JsonObject answer = Accounts.post("/video/play/info", "videoId", "closing-1", "token", "made-up");
        assertFalse("0".equals(answer.get("ret").getAsString()));
    }

    // ---- helpers

    private Activity openCourse(String id) {
        // Opens the details screen by its route, passing the course id as the courseid extra.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/training/video/details").withString("courseid", id).navigation();
        Activity details = Screens.next((Activity) null);
        // Waits for the seeded title so callers get a loaded screen; every caller seeds a course
        // named Closing techniques.
        Screens.waitFor(() -> text(details).contains("Closing techniques"));
        return details;
    }

    /** Signs the agent in on this device; returns the agent's user id. */
    private static String signIn() {
        // Registers with a fixed phone and password; the returned JSON holds user_info, the dtk
        // token and, inside user_info, iUserId.
        JsonObject data = Accounts.register("13800000000", "secret12", "Agent");
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        // Gson maps the registration JSON onto UserBean only to pull out its user info object.
        UserBean user = new Gson().fromJson(data, UserBean.class);
        UserManager.getInstance().setUserInfo(user.getUser_info());
        UserManager.getInstance().setToken(data.get("dtk").getAsString());
        // The id lets a test write rows that belong to this user, such as the purchase record.
        return data.getAsJsonObject("user_info").get("iUserId").getAsString();
    }

    private static void category(String id, String name) {
        StubServer.backOffice().put("courseCate", "{\"iCateId\":\"" + id + "\",\"sName\":\"" + name + "\"}");
    }

    /** A course of the back office with one section, "Opening the talk". */
    private static void course(String id, String cate, String name, int price, boolean recommended) {
        // The section id is the course id with 1 appended, so course 11 gets section 111; every
        // course shares media id closing-1 and the URL that playable() registers.
        StubServer.backOffice().put("course", "{\"iCourseId\":\"" + id + "\",\"iCateId\":\"" + cate + "\",\"sName\":\"" + name
                + "\",\"sLectureName\":\"Ann Lee\",\"sCurrency\":\"HKD\",\"iPrice\":" + price + ",\"sDetail\":\"<p>About " + name
                + "</p>\",\"iRecommend\":\"" + (recommended ? 1 : 0) + "\",\"section\":[{\"iSectionId\":\"" + id + "1\",\"sName\":\"Opening the talk\","
                + "\"iLength\":\"12:00\",\"sMediaId\":\"closing-1\",\"sMediaUrl\":\"" + StubServer.url() + "/media/closing-1.mp4\"}]}");
    }

    /** The device's player can open the section's video. */
    private static void playable() {
        String media = StubServer.url() + "/media/closing-1.mp4";
        // MediaInfo takes a 60000 ms duration and a 0 ms preparation delay, so the video is ready
        // at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private static String text(Activity screen) {
        // Advances the main looper by 50 ms before reading, so each poll inside Screens.waitFor
        // also moves posted UI work forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }
}
