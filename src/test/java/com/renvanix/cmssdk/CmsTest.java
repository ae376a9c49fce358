package com.renvanix.cmssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.renvanix.cmssdk.mvp.ui.activity.InformationSetupActivity;
import com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout.TagFlowLayout;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** Jobs CMS-01..CMS-03: news by category, the followed categories and news search, through their screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CmsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void CMS_01_news_tabs_show_default_then_system_categories() {
        signIn();
        Activity home = Screens.open("/cmsssdk/information_main");
        Screens.waitFor(() -> text(home).contains("Headlines") && text(home).contains("Tech"));
        assertTrue(text(home).indexOf("Headlines") < text(home).indexOf("Tech"));
    }

    @Test
    public void CMS_02_a_followed_category_is_saved_and_replaces_the_system_tabs() {
        String userId = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationSetupActivity.class).putExtra("type", "home");
        Activity setup = Screens.launch(intent);
        Screens.waitFor(() -> ((TagFlowLayout) Screens.view(setup, "id_flowlayout")).getChildCount() == 2);
        ((TagFlowLayout) Screens.view(setup, "id_flowlayout")).getChildAt(1).performClick();
        ((CommonTitleBar) Screens.view(setup, "header")).getRightTextView().performClick();
        Screens.waitFor(setup::isFinishing);
        assertEquals(3, shadowOf(setup).getResultCode());
        assertEquals(1, StubServer.store().table("newsUserCat").where(r -> userId.equals(r.get("iUserId").getAsString())
                && "12".equals(r.get("iCatId").getAsString())).size());

        Activity home = Screens.open("/cmsssdk/information_main");
        Screens.waitFor(() -> text(home).contains("Health"));
        assertTrue(!text(home).contains("Tech"));
    }

    @Test
    public void CMS_03_a_search_lists_the_news_whose_titles_hold_the_word() {
        StubServer.backOffice().put("news", "{\"iNewsId\":\"1\",\"sTitle\":\"Pension reform explained\",\"channel\":\"news\"}");
        StubServer.backOffice().put("news", "{\"iNewsId\":\"2\",\"sTitle\":\"Weekend weather\",\"channel\":\"news\"}");
        Activity search = Screens.open("/cmsssdk/search_news");
        EditText box = ((CommonTitleBar) Screens.view(search, "titlebar_news_search")).getCenterSearchEditText();
        box.setText("Pension");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> text(search).contains("Pension reform explained"));
        assertTrue(!text(search).contains("Weekend weather"));
    }

    private String signIn() {
        StubServer.backOffice().put("newsCategory", "{\"iCatId\":\"3\",\"sCatName\":\"Headlines\",\"iDefault\":\"1\"}");
        StubServer.backOffice().put("newsCategory", "{\"iCatId\":\"7\",\"sCatName\":\"Tech\"}");
        StubServer.backOffice().put("newsCategory", "{\"iCatId\":\"12\",\"sCatName\":\"Health\"}");
        JsonObject data = Accounts.register("13800000000", "secret12", "Agent");
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(new Gson().fromJson(data, UserBean.class).getUser_info());
        UserManager.getInstance().setToken(data.get("dtk").getAsString());
        return data.getAsJsonObject("user_info").get("iUserId").getAsString();
    }

    private static String text(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }
}
