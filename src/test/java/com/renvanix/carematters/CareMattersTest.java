/*
 * Exercises the care-matter screens under Robolectric against the stub server. signIn registers an
 * account, installs its user info and token in UserManager and keeps the token in a field.
 * createMatter then sends that token as the d-tk header when it posts a matter straight to the
 * API, so signIn must run first in each test. Tests open screens by ARouter route and read every
 * visible text with text(). They check both the UI and the rows in the stub server's store tables.
 */
package com.renvanix.carematters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.renvanix.carematters.mvp.ui.activity.CareMattersItemListActivity;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.view.share.ShareDialog;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** Jobs CM-01..CM-06: care matters, through their screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CareMattersTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Token of the signed-in account, set by signIn and sent by createMatter; null until signIn
     * has run.
     */
    private String token;

    @Test
    public void CM_01_my_matters_are_listed() {
        signIn(false);
        createMatter("Birthday call", "[]");

        Activity list = Screens.open("/carematters/main/list");
        Screens.waitFor(() -> text(list).contains("Birthday call"));
    }

    @Test
    public void CM_02_a_matters_steps_are_shown() {
        signIn(false);
        // Steps travel as a JSON array string inside the body, one object per step with a name,
        // content and pictures.
        String id = createMatter("Birthday call", "[{\"sName\":\"Buy a card\",\"sContent\":\"with a pen\",\"sPictures\":[]}]");

        // Route extras are strings, so the matter id is passed as text together with the title.
        Activity steps = open("/carematters/item", "iMatterId", id, "title", "Birthday call");
        Screens.waitFor(() -> text(steps).contains("Buy a card"));
        assertTrue(text(steps).contains("with a pen"));
    }

    @Test
    public void CM_03_a_vip_creates_a_matter_from_the_release_menu() {
        signIn(true);
        Activity list = Screens.open("/carematters/main/list");
        // Child 1 of the release menu grid starts a new matter for a VIP; the next test shows the
        // same tap starting nothing for a plain user.
        Screens.click(list, "ivRelease");
        ((GridLayout) Screens.view(list, "group")).getChildAt(1).performClick();
        Activity steps = Screens.next(list);
        assertTrue(steps instanceof CareMattersItemListActivity);
        assertTrue(text(steps).contains("Step 1"));

        ((CommonTitleBar) Screens.view(steps, "titlebar")).getRightTextView().performClick();
        // The post dialog opened by the title bar's right text takes the title; once the steps
        // screen finishes, the store must hold the matter and exactly one step for it, the default
        // "Step 1".
        Dialog post = ShadowDialog.getLatestDialog();
        ((EditText) post.findViewById(R.id.rt_title)).setText("Visit after surgery");
        post.findViewById(R.id.rtv_post).performClick();
        Screens.waitFor(steps::isFinishing);
        JsonObject matter = StubServer.store().table("matter").get("sName", "Visit after surgery");
        assertNotNull(matter);
        assertEquals(1, StubServer.store().table("matterStep").where(s -> s.get("iMatterId").equals(matter.get("iMatterId"))).size());
    }

    @Test
    public void CM_03_the_release_menu_stays_shut_for_users_without_vip() {
        signIn(false);
        Activity list = Screens.open("/carematters/main/list");
        Screens.click(list, "ivRelease");
        ((GridLayout) Screens.view(list, "group")).getChildAt(1).performClick();
        assertNull(Screens.next(list));
    }

    @Test
    public void CM_04_an_edited_step_comes_back_to_the_matter() {
        signIn(false);
        // Id "-1" opens a matter with a default "Step 1"; after the editor's title bar saves and
        // the looper idles, the edited title must show back on the steps screen.
        Activity steps = open("/carematters/item", "iMatterId", "-1");
        Screens.waitFor(() -> text(steps).contains("Step 1"));
        Screens.click(steps, "iv_carematters_edit");
        Activity edit = Screens.next(steps);
        Screens.type(edit, "et_title", "Send flowers");
        ((CommonTitleBar) Screens.view(edit, "titlebar")).getRightTextView().performClick();
        Screens.idle();
        assertTrue(text(steps).contains("Send flowers"));
    }

    @Test
    public void CM_05_a_deleted_matter_leaves_the_list_and_the_server() {
        signIn(false);
        String id = createMatter("Birthday call", "[]");
        Activity list = Screens.open("/carematters/main/list");
        Screens.waitFor(() -> text(list).contains("Birthday call"));

        Screens.click(list, "tv_delete");
        // Confirms through the common dialog's tv_ok; the server row must go first, then the row
        // must leave the list.
        ShadowDialog.getLatestDialog().findViewById(com.renvanix.common.R.id.tv_ok).performClick();
        Screens.waitFor(() -> StubServer.store().table("matter").get("iMatterId", id) == null);
        Screens.waitFor(() -> !text(list).contains("Birthday call"));
    }

    @Test
    public void CM_06_sharing_a_matter_opens_the_share_dialog() {
        signIn(false);
        createMatter("Birthday call", "[]");
        Activity list = Screens.open("/carematters/main/list");
        Screens.waitFor(() -> text(list).contains("Birthday call"));

        Screens.click(list, "tv_share");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- helpers

    /** Registers and signs in the agent as the sign-in screen stores it; a VIP is made by the back office first. */
    private void signIn(boolean vip) {
        // For a VIP the back office flags the new user, then the account logs in again so the
        // stored data carries the flag.
        JsonObject data = Accounts.register("13800000000", "secret12", "Agent");
        if (vip) {
            String userId = data.getAsJsonObject("user_info").get("iUserId").getAsString();
            StubServer.backOffice().put("vip", "{\"iUserId\":\"" + userId + "\",\"user\":true}");
            data = Accounts.post("/api/v5/login/mplogin", "phone", "13800000000", "zoneNum", "86", "password", "secret12")
                    .getAsJsonObject("data");
        }
        // Hawk is built on the Robolectric application before UserManager is given the user info
        // and token.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(new Gson().fromJson(data, UserBean.class).getUser_info());
        token = data.get("dtk").getAsString();
        UserManager.getInstance().setToken(token);
    }

    /** Creates a matter with these steps as another device of the agent would; returns its id. */
    private String createMatter(String name, String steps) {
        JsonObject body = new JsonObject();
        body.addProperty("sName", name);
        body.addProperty("iType", 1);
        body.addProperty("isShare", 0);
        body.addProperty("steps", steps);
        Request request = new Request.Builder().url(StubServer.url() + "/api/v6/matters/create").header("d-tk", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply must contain ret "0"; an IOException is rethrown unchecked so the test
            // fails at once.
            assertTrue(response.body().string().contains("\"ret\":\"0\""));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<JsonObject> rows = StubServer.store().table("matter").all();
        // The id comes from the last row of the matter table, which relies on the new matter being
        // stored last.
        return rows.get(rows.size() - 1).get("iMatterId").getAsString();
    }

    /** Opens the route with these string extras (name, value, ...), as the list does. */
    private static Activity open(String path, String... extras) {
        // Clearing first makes next() return the screen this navigation starts; extras are
        // name/value pairs, e.g. ("iMatterId", "7", "title", "x") gives two withString calls, and
        // an odd count throws.
        Screens.clearStarted();
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) card.withString(extras[i], extras[i + 1]);
        card.navigation();
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    /** The visible texts of the screen after the frames that are due have been drawn. */
    private static String text(Activity screen) {
        // Runs the main looper 50 ms ahead so posted UI work is done before the texts are
        // gathered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }
}
