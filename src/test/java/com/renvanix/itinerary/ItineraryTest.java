package com.renvanix.itinerary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** Jobs IT-01..IT-09: itineraries, through their screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryTest {
    private static final long DAY = 24 * 60 * 60;

    @Rule
    public ServerRule server = new ServerRule();

    private String token;

    @Test
    public void IT_01_upcoming_trips_are_listed_and_past_ones_are_not() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        createTrip("Trip to Hong Kong", now + DAY, now + 3 * DAY);
        createTrip("Old trip", now - 10 * DAY, now - 8 * DAY);

        Activity list = Screens.open("/itinerary/main/list");
        Screens.waitFor(() -> text(list).contains("Trip to Hong Kong"));
        assertFalse(text(list).contains("Old trip"));
    }

    @Test
    public void IT_03_a_deleted_trip_leaves_the_list_and_the_server() {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        String id = createTrip("Trip to Hong Kong", now + DAY, now + 3 * DAY);
        Activity list = Screens.open("/itinerary/main/list");
        Screens.waitFor(() -> text(list).contains("Trip to Hong Kong"));
        Screens.click(list, "tv_delete");
        ShadowDialog.getLatestDialog().findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        Screens.waitFor(() -> StubServer.store().table("travel").get("iTravelId", id) == null);
        Screens.waitFor(() -> !text(list).contains("Trip to Hong Kong"));
    }

    // ---- helpers

    private void signIn() {
        JsonObject data = Accounts.register("13800000000", "secret12", "Agent");
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(new Gson().fromJson(data, UserBean.class).getUser_info());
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
        String answer = post("/api/v5/travel/createtravel", body.toString(), "application/json");
        return new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("data").get("iTravelId").getAsString();
    }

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

    private static String text(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }
}
