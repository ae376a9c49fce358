package com.renvanix.salestls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.salestls.mvp.ui.utils.MenuUtils;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Jobs ST-01..ST-30 of the sales tools part, through its screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SalesTlsTest {

    @Rule
    public ServerRule server = new ServerRule();

    private String userId;

    // ---- jobs

    @Test
    public void ST_01_a_tool_of_the_grid_opens_its_screen() {
        signIn("0");
        MenuUtils.openMenu(menu("SMARTEVALUATE"), 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.renvanix.salestls.mvp.ui.activity.evaluating.EvaluatingMainActivity", started.getComponent().getClassName());
    }

    @Test
    public void ST_02_tapping_an_available_tool_makes_it_mine() {
        signIn("0");
        StubServer.backOffice().put("saletool", "{\"iToolId\":\"7\",\"name\":\"Posters\",\"type\":\"SELLPOSTER\",\"isOpen\":1,\"isShow\":1,\"isEnable\":1}");
        StubServer.backOffice().put("saletool", "{\"iToolId\":\"8\",\"name\":\"Evaluation\",\"type\":\"SMARTEVALUATE\",\"isOpen\":1,\"isShow\":1,\"isEnable\":1}");

        Activity editing = Screens.open("/sales/tool/editing");
        await(editing, "Posters");
        RecyclerView available = editing.findViewById(R.id.rv_toutioa_one_add);
        available.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.waitFor(() -> StubServer.store().table("mytool").size() == 1);
        assertEquals("7", StubServer.store().table("mytool").all().get(0).get("iToolId").getAsString());

        Activity again = Screens.open("/sales/tool/editing");
        await(again, "Posters");
        RecyclerView mine = again.findViewById(R.id.rv_toutioa_one_my);
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_toutioa_one_add)).getAdapter().getItemCount());
    }

    @Test
    public void ST_15_evaluated_customers_are_listed_newest_first() {
        signIn("0");
        report("11", "Alice", "Teacher");
        report("12", "Bob", "Driver");

        Activity list = Screens.open("/sales/evaluating/custom");
        await(list, "Bob");
        List<String> texts = texts(list);
        assertTrue(texts.indexOf("Bob") < texts.indexOf("Alice"));
    }

    @Test
    public void ST_16_a_report_shows_the_customer_s_finances() {
        signIn("0");
        report("11", "Alice", "Teacher");

        Activity detail = Screens.launch(new Intent(RuntimeEnvironment.getApplication(),
                com.renvanix.salestls.mvp.ui.activity.evaluating.EvaluatingDetatilActivity.class).putExtra("iRecordId", "11"));
        await(detail, "Alice");
        assertTrue(texts(detail).contains("Teacher"));
    }

    // ---- rules

    @Test
    public void a_demo_account_opens_no_special_car_or_medical_service() {
        signIn("2");
        MenuUtils.openMenu(menu("SPECIALCAR"), 0);
        MenuUtils.openMenu(menu("OVERSEASMEDICALTREATMENT"), 0);
        MenuUtils.openMenu(menu("NOSUCHTOOL"), 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void another_agent_s_report_and_an_unknown_tool_are_refused() {
        signIn("0");
        JsonObject other = new JsonObject();
        other.addProperty("iRecordId", "21");
        other.addProperty("iAgentUserId", "someone-else");
        other.addProperty("sName", "Carol");
        StubServer.backOffice().put("evareport", other);
        String token = UserManager.getInstance().getToken();
        assertEquals("300001", post(token, "/api/v5/card/eva/financialreport", "iRecordId", "21").get("ret").getAsString());
        assertEquals("300001", post(token, "/api/v6/saletool/update", "action", "add", "iToolId", "99").get("ret").getAsString());
        assertEquals("1001", post("", "/api/v6/saletool/managelist").get("ret").getAsString());
    }

    // ---- helpers

    private void signIn(String demo) {
        JsonObject data = Accounts.register("13900000000", "secret12", "Agent");
        userId = data.getAsJsonObject("user_info").get("iUserId").getAsString();
        UserBean user = new Gson().fromJson(data, UserBean.class);
        user.getUser_info().setiDemoUser(demo);
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(user.getUser_info());
        UserManager.getInstance().setToken(data.has("d-tk") ? data.get("d-tk").getAsString() : data.get("dtk").getAsString());
    }

    private void report(String id, String name, String profession) {
        JsonObject row = new JsonObject();
        row.addProperty("iRecordId", id);
        row.addProperty("iAgentUserId", userId);
        row.addProperty("sName", name);
        row.addProperty("sProfession", profession);
        row.addProperty("iAge", "40");
        row.addProperty("iPersonalIncome", "10");
        row.addProperty("iFamilyIncome", "20");
        row.addProperty("iLivingExpense", "3000");
        row.addProperty("iLoan", "0");
        row.addProperty("iSevereCost", "30");
        JsonObject family = new JsonObject();
        family.addProperty("sMainstay", "Self");
        family.addProperty("sFamilyForm", "Couple");
        row.add("aFamilyForm", family);
        row.add("aInsurance", new com.google.gson.JsonArray());
        row.add("aRisk", new com.google.gson.JsonArray());
        StubServer.backOffice().put("evareport", row);
    }

    private static MenusBean menu(String type) {
        MenusBean menu = new MenusBean();
        menu.setType(type);
        menu.setIsOpen(1);
        menu.setIsShow(1);
        menu.setIsEnable(1);
        return menu;
    }

    private static JsonObject post(String token, String path, String... fields) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        okhttp3.Request request = new okhttp3.Request.Builder().url(StubServer.url() + path).header("d-tk", token).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void await(Activity screen, String text) {
        try {
            Screens.waitFor(() -> texts(screen).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(screen));
        }
    }

    private static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view instanceof CheckBox) && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
