/*
 * Covers the news and article screens against the stub server. signIn seeds three news categories
 * in the back office, registers an account, puts its user info and token in UserManager and
 * returns the user id. Tests add news, crawler sites, copied articles and collections through the
 * back office or through form posts made by postAsUser, which sends the current token. They then
 * open screens by route or intent and check visible text, dialogs, started intents, result codes
 * and store tables. The clipboard is filled before the upload screen opens, so the link is already
 * there when that screen starts.
 */
package com.renvanix.cmssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.StubServer;

/** Jobs CMS-01..CMS-07: news by category, followed categories, search, copied articles and their history, collections and the card's news feed. */
@RunWith(RobolectricTestRunner.class)
public class CmsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void CMS_01_news_tabs_show_default_then_system_categories() {
        signIn();
        // One item is in category 3 (the default, Headlines) and one in 12 (Health), so only the
        // first may show on the opening tab.
        StubServer.backOffice().put("news", "{\"iNewsId\":\"1\",\"iCatId\":\"3\",\"sTitle\":\"Markets open higher\",\"channel\":\"news\"}");
        StubServer.backOffice().put("news", "{\"iNewsId\":\"2\",\"iCatId\":\"12\",\"sTitle\":\"Sleep well\",\"channel\":\"news\"}");
        Activity home = Screens.open("/cmsssdk/information_main");
        Screens.waitFor(() -> text(home).contains("Headlines") && text(home).contains("Tech"));
        // The default category has to precede the system ones, so Headlines appears before Tech in
        // the gathered text.
        assertTrue(text(home).indexOf("Headlines") < text(home).indexOf("Tech"));
        Screens.waitFor(() -> text(home).contains("Markets open higher"));
        assertFalse(text(home).contains("Sleep well"));
    }

    @Test
    public void CMS_02_a_followed_category_is_saved_and_replaces_the_system_tabs() {
        String userId = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationSetupActivity.class).putExtra("type", "home");
        Activity setup = Screens.launch(intent);
        // Waits for two tags before clicking the second; saving through the header's right text
        // must finish with result code 3 and one newsUserCat row linking the user to category 12.
        Screens.waitFor(() -> ((TagFlowLayout) Screens.view(setup, "id_flowlayout")).getChildCount() == 2);
        ((TagFlowLayout) Screens.view(setup, "id_flowlayout")).getChildAt(1).performClick();
        ((CommonTitleBar) Screens.view(setup, "header")).getRightTextView().performClick();
        Screens.waitFor(setup::isFinishing);
        assertEquals(3, shadowOf(setup).getResultCode());
        assertEquals(1, StubServer.store().table("newsUserCat").where(r -> userId.equals(r.get("iUserId").getAsString())
                && "12".equals(r.get("iCatId").getAsString())).size());

        // Once Health is followed, the home tabs show it and no longer show Tech.
        Activity home = Screens.open("/cmsssdk/information_main");
        Screens.waitFor(() -> text(home).contains("Health"));
        assertTrue(!text(home).contains("Tech"));
    }

    @Test
    public void CMS_03_a_search_lists_the_news_whose_titles_hold_the_word() {
        // No sign-in is done here; the two titles differ in whether they hold "Pension".
        StubServer.backOffice().put("news", "{\"iNewsId\":\"1\",\"sTitle\":\"Pension reform explained\",\"channel\":\"news\"}");
        StubServer.backOffice().put("news", "{\"iNewsId\":\"2\",\"sTitle\":\"Weekend weather\",\"channel\":\"news\"}");
        Activity search = Screens.open("/cmsssdk/search_news");
        EditText box = ((CommonTitleBar) Screens.view(search, "titlebar_news_search")).getCenterSearchEditText();
        box.setText("Pension");
        // The search runs on the keyboard's search action, not while typing, so the action is sent
        // after the text is set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> text(search).contains("Pension reform explained"));
        assertTrue(!text(search).contains("Weekend weather"));
    }

    @Test
    public void CMS_04_a_copied_link_of_a_known_site_is_checked_and_opens_the_article_editor() {
        signIn();
        // The site is listed under example.com while the copied link's host is news.example.com;
        // the check dialog must name the site and show the link rewritten with https.
        StubServer.backOffice().put("crawlerSite", "{\"siteDomain\":\"example.com\",\"siteName\":\"Example Daily\"}");
        clipboard("http://news.example.com/a/1");
        Activity upload = Screens.open("/cmsssdk/upload/aricle");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rtv_open_url) != null);
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(check).contains("Example Daily"));
        assertTrue(dialogText(check).contains("https://news.example.com/a/1"));

        // Opening from the dialog must start the editor with the link in its url extra and keep
        // the bad-link notice hidden.
        check.findViewById(R.id.rtv_open_url).performClick();
        Screens.waitFor(() -> Screens.started(upload) != null);
        assertTrue(Screens.started(upload).getStringExtra("url").contains("news.example.com/a/1"));
        assertEquals(View.GONE, Screens.view(upload, "tv_check_url").getVisibility());
    }

    @Test
    public void CMS_04_an_unknown_site_gets_no_correction_and_a_broken_link_the_cannot_parse_notice() {
        signIn();
        clipboard("http://unknown.example.org/post/9");
        Activity upload = Screens.open("/cmsssdk/upload/aricle");
        Screens.waitFor(() -> StubServer.store().table("user").size() > 0);
        // For an unlisted site the check dialog with rtv_open_url must not appear; the null guard
        // covers the case where no dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.rtv_open_url));

        // A typed value that is no link makes tv_check_url visible and starts nothing.
        Screens.type(upload, "ed_link", "nolink");
        Screens.click(upload, "rtv_open");
        Screens.waitFor(() -> Screens.view(upload, "tv_check_url").getVisibility() == View.VISIBLE);
        assertNull(Screens.started(upload));
    }

    @Test
    public void CMS_05_copied_articles_are_listed_newest_first_and_one_is_deleted() {
        String userId = signIn();
        // Created in this order, so "Newer copy" must be listed above "Older copy".
        copiedArticle(userId, "Older copy", "https://news.example.com/old");
        copiedArticle(userId, "Newer copy", "https://news.example.com/new");
        Activity history = Screens.open("/cmsssdk/historical/article/list");
        Screens.waitFor(() -> text(history).contains("Older copy"));
        assertTrue(text(history).indexOf("Newer copy") < text(history).indexOf("Older copy"));

        RecyclerView list = Screens.view(history, "historical_article_rv");
        // Row 0 holds the newest copy; deleting it must leave the older one in the list and one
        // shareArticle row on the server.
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Screens.waitFor(() -> !text(history).contains("Newer copy"));
        assertTrue(text(history).contains("Older copy"));
        assertEquals(1, StubServer.store().table("shareArticle").all().size());
    }

    @Test
    public void CMS_06_a_collected_news_item_is_listed_and_its_star_takes_it_out_of_the_collection() {
        signIn();
        StubServer.backOffice().put("news", "{\"iNewsId\":\"5\",\"sTitle\":\"Rates rise again\",\"channel\":\"news\"}");
        // The news item is collected through the API, and ret "0" confirms it.
        assertEquals("0", postAsUser("/api/v5/news/collect", "iNewsId", "5", "opType", "collect").get("ret").getAsString());
        Activity collections = Screens.open("/cmsssdk/my_collection");
        Screens.waitFor(() -> text(collections).contains("Rates rise again"));

        RecyclerView list = firstList(collections.getWindow().getDecorView());
        View row = list.getChildAt(0);
        // In the collection list the delete button is visible; tapping it empties the collect
        // table, and the row then shows its btn_collection star.
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnDelete).getVisibility());
        row.findViewById(R.id.btnDelete).performClick();
        Screens.waitFor(() -> StubServer.store().table("collect").all().isEmpty());
        Screens.waitFor(() -> list.getChildAt(0).findViewById(R.id.btn_collection).getVisibility() == View.VISIBLE);
    }

    @Test
    public void CMS_06_a_collected_copied_article_is_taken_out_through_its_own_collection() {
        String userId = signIn();
        copiedArticle(userId, "My copied story", "https://news.example.com/story");
        String articleId = StubServer.store().table("shareArticle").all().get(0).get("iArticleId").getAsString();
        // The copied article is collected through its own endpoint; taking it out of the
        // collection must remove only the collect row and leave the article.
        assertEquals("0", postAsUser("/api/v5/huoke/collect", "iHuokeId", articleId, "sAction", "add").get("ret").getAsString());
        Activity collections = Screens.open("/cmsssdk/my_collection");
        Screens.waitFor(() -> text(collections).contains("My copied story"));

        RecyclerView list = firstList(collections.getWindow().getDecorView());
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Screens.waitFor(() -> StubServer.store().table("collect").all().isEmpty());
        assertEquals(1, StubServer.store().table("shareArticle").size());
    }

    @Test
    public void CMS_07_the_own_business_card_has_the_wealth_information_feed() {
        signIn();
        StubServer.backOffice().put("news", "{\"iNewsId\":\"8\",\"sTitle\":\"Saving for school fees\",\"channel\":\"news\"}");
        Activity card = Screens.open("/bcard/card/control");
        Screens.waitFor(() -> text(card).contains("Saving for school fees"));
        // The own card page must show the wealth_information label with the seeded news item under
        // it.
        assertTrue(text(card).contains(card.getString(R.string.wealth_information)));
    }

    private static void clipboard(String text) {
        // Sets the system clipboard through the Robolectric application, where the upload screen
        // reads its link.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }

    /** An article the user copied and shared from the article editor's web page (what the page posts). */
    private void copiedArticle(String userId, String title, String link) {
        // The reply must carry ret "0"; the userId argument plays no part in the post.
        JsonObject reply = postAsUser("/api/v5/news/createsharearticle", "sTitle", title, "sLinks", link, "sContent", "", "action", "share");
        assertEquals("0", reply.get("ret").getAsString());
    }

    /** Posts the form as the signed-in user, the way the app's web pages do. */
    private static JsonObject postAsUser(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields are name/value pairs, e.g. ("iNewsId", "5", "opType", "collect") gives two form
        // fields; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(StubServer.url() + path).header("d-tk", UserManager.getInstance().getToken())
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply body is parsed as a JSON object; an IOException is rethrown unchecked.
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RecyclerView firstList(View view) {
        // Returns the first RecyclerView found depth-first, or null when there is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String dialogText(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        Screens.texts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private String signIn() {
        // Only Headlines carries iDefault 1; Tech and Health are the system categories the setup
        // screen lists.
        StubServer.backOffice().put("newsCategory", "{\"iCatId\":\"3\",\"sCatName\":\"Headlines\",\"iDefault\":\"1\"}");
        StubServer.backOffice().put("newsCategory", "{\"iCatId\":\"7\",\"sCatName\":\"Tech\"}");
        StubServer.backOffice().put("newsCategory", "{\"iCatId\":\"12\",\"sCatName\":\"Health\"}");
        JsonObject data = Accounts.register("13800000000", "secret12", "Agent");
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        UserManager.getInstance().setUserInfo(new Gson().fromJson(data, UserBean.class).getUser_info());
        UserManager.getInstance().setToken(data.get("dtk").getAsString());
        // The returned id lets tests match store rows to this user.
        return data.getAsJsonObject("user_info").get("iUserId").getAsString();
    }

    private static String text(Activity screen) {
        // Runs the main looper 50 ms ahead so pending UI work finishes before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StringBuilder out = new StringBuilder();
        Screens.texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }
}
