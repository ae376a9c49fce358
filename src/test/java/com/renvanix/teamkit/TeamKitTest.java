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

    @Rule
    public ServerRule server = new ServerRule();

    private String userId;
    private String token;

    // ---- jobs

    @Test
    public void TK_03_approveQrCodeLoginOnAnotherDevice() {
        signIn();
        StubServer.backOffice().put("qrLogin", "{\"sQuery\":\"web-42\",\"status\":\"new\"}");

        Activity land = openScanningLand("web-42");
        Screens.waitFor(() -> "status".equals(qrStatus("web-42")));
        assertFalse(land.isFinishing());

        Screens.click(land, "rtv_confirm");
        Screens.waitFor(land::isFinishing);
        JsonObject login = StubServer.store().table("qrLogin").get("sQuery", "web-42");
        assertEquals("login", login.get("status").getAsString());
        assertEquals(userId, login.get("iUserId").getAsString());
    }

    @Test
    public void TK_09_viewAnotherPersonsBusinessCard() {
        String other = Accounts.register("13700000009", "secret12", "Visited").getAsJsonObject("user_info").get("iUserId").getAsString();
        signIn();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bcard/card/control").withString("iUserId", other).navigation();
        Activity card = Screens.next(RuntimeEnvironment.getApplication());
        Screens.waitFor(() -> texts(card).contains("Visited"));
        assertTrue(texts(card).contains("(86)"));
        assertFalse(texts(card).contains("Agent"));
    }

    @Test
    public void TK_10_addATagToOwnCard() {
        signIn();
        Activity edit = open("/bcard/card/main");
        Screens.waitFor(() -> texts(edit).contains("Agent"));

        Screens.type(edit, "ed_add_figure", "Diligent");
        Screens.click(edit, "rtv_add_figure");
        Screens.waitFor(() -> cardTags().contains("Diligent"));
        Screens.waitFor(() -> texts(edit).contains("Diligent"));
    }

    @Test
    public void TK_12_editTheCardIntroduction() {
        signIn();
        Activity edit = open("/bcard/edit/add");
        Screens.waitFor(() -> StubServer.store().table("card").get("iUserId", userId) != null);
        Screens.idle();

        Screens.type(edit, "rd_busines", "Ten years in family insurance");
        ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) Screens.view(edit, "titlebar")).getRightTextView().performClick();
        Screens.waitFor(() -> "Ten years in family insurance".equals(StubServer.store().table("card").get("iUserId", userId).get("sDesc").getAsString()));
        Screens.waitFor(edit::isFinishing);
    }

    @Test
    public void TK_17_customerDetailShowsCountsAndKeyCustomerSwitch() {
        signIn();
        visit("v1", "Alice", "view", "r1", 100);
        visit("v1", "Alice", "view", "r1", 200);
        visit("v1", "Alice", "share", "r1", 300);
        visit("v1", "Alice", "chat", "", 400);
        visit("v2", "Bob", "view", "r1", 500);

        Activity detail = openCustomerDetail("v1");
        Screens.waitFor(() -> texts(detail).contains("Alice"));
        assertEquals("2", text(detail, "tv_watch_num"));
        assertEquals("1", text(detail, "tv_communicate"));
        assertEquals("1", text(detail, "tv_share_num"));
        assertEquals(View.GONE, Screens.view(detail, "iv_badge").getVisibility());

        SuperTextView keySwitch = Screens.view(detail, "stv_crm");
        keySwitch.getCheckBox().setChecked(true);
        Screens.waitFor(() -> Screens.view(detail, "iv_badge").getVisibility() == View.VISIBLE);
        assertNotNull(StubServer.store().table("keyCustomer").first(k -> "v1".equals(k.get("visitorId").getAsString())
                && userId.equals(k.get("iUserId").getAsString())));
    }

    // ---- rules the jobs rest on

    @Test
    public void qrCodeLoginThatExpiredClosesWithoutSigningIn() {
        signIn();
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
        Screens.click(land, "rtv_cancel");
        Screens.waitFor(land::isFinishing);
        assertEquals("cancel", qrStatus("web-9"));
        assertNull(StubServer.store().table("qrLogin").get("sQuery", "web-9").get("iUserId"));
    }

    @Test
    public void customerWithoutChatHidesTheChatTime() {
        signIn();
        visit("v3", "Carol", "view", "r2", 100);

        Activity detail = openCustomerDetail("v3");
        Screens.waitFor(() -> texts(detail).contains("Carol"));
        assertEquals(View.GONE, Screens.view(detail, "tv_time").getVisibility());
        assertEquals("0", text(detail, "tv_communicate"));
    }

    // ---- helpers

    private void signIn() {
        JsonObject data = Accounts.register("13700000001", "secret12", "Agent");
        userId = data.getAsJsonObject("user_info").get("iUserId").getAsString();
        UserBean user = new Gson().fromJson(data, UserBean.class);
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(user.getUser_info());
        token = data.get("dtk").getAsString();
        UserManager.getInstance().setToken(token);
    }

    /** What a visitor did with the signed-in user's card (made by the card's mini program, so back-office data here). */
    private void visit(String visitorId, String name, String action, String recordId, long time) {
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

    private static Activity open(String path) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation();
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    private String cardTags() {
        JsonObject card = StubServer.store().table("card").get("iUserId", userId);
        return card == null ? "" : card.getAsJsonArray("tags").toString();
    }

    private static Activity openScanningLand(String query) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/scanning/land").withString("queryString", query).navigation();
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    private static Activity openCustomerDetail(String visitorId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bcard/custom/detatil")
                .withString("iUserId", visitorId).withInt("position", 0).withInt("source", 2).navigation();
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    private static String qrStatus(String query) {
        JsonObject row = StubServer.store().table("qrLogin").get("sQuery", query);
        return row.get("status").getAsString();
    }

    private static String text(Activity screen, String idName) {
        return ((android.widget.TextView) Screens.view(screen, idName)).getText().toString();
    }

    private static String texts(Activity screen) {
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private JsonObject api(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(StubServer.url() + path).header("d-tk", token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
