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
        signIn("13700000001", "Learner");
        JsonObject sales = StubServer.backOffice().put("courseType", "{\"word\":\"Sales\"}");
        StubServer.backOffice().put("courseType", "{\"word\":\"Leadership\"}");
        album(sales, "Closing deals", 1990, "0");
        Activity screen = Screens.open("/team/training/centre/main");
        Screens.waitFor(() -> text(screen).contains("Leadership") && text(screen).contains("Closing deals"));
        assertTrue(text(screen).contains("19.9"));
    }

    // ---- helpers

    /** An album of the course host's back office in that category, with one free and one paid section. */
    static JsonObject album(JsonObject type, String title, int price, String mediaType) {
        JsonObject album = StubServer.backOffice().put("album", "{\"collegeId\":\"" + type.get("id").getAsString() + "\",\"albumTitle\":\""
                + title + "\",\"author\":\"Ann\",\"albumDetail\":\"<p>About " + title + "</p>\",\"bidPrice\":" + price
                + ",\"mediaType\":\"" + mediaType + "\",\"clickNum\":1500}");
        String id = album.get("id").getAsString();
        album.add("section", new com.google.gson.JsonParser().parse("[{\"id\":\"" + id + "01\",\"sectionTitle\":\"Intro\",\"freeType\":\"1\","
                + "\"sectionDuration\":\"03:00\",\"playUrl\":\"/media/video/" + id + "01.mp4\"},{\"id\":\"" + id + "02\",\"sectionTitle\":\"Deep dive\","
                + "\"freeType\":\"0\",\"sectionDuration\":\"09:00\",\"playUrl\":\"/media/video/" + id + "02.mp4\"}]"));
        return album;
    }

    /** The visible texts of the screen and its open pages. */
    static String text(Activity screen) {
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }
}
