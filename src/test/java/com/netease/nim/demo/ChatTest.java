/*
 * Robolectric tests of the chat part (address book tabs, contact search, one-to-one chat, friend
 * details and chat history), driven through the real screens and routes. The App subclass starts
 * StubServer and clears the UserManager singleton before BaseApplication sets itself up, and
 * restartRouter rebuilds ARouter with an inline executor and resets ImCloud before every test.
 * Most tests call signIn first, which keeps the account's login data in me; member adds further
 * accounts with a team, while ImCloud.putUser and addFriend shape the IM friend list. The
 * remaining helpers walk view trees to read texts, list items and rows.
 */
package com.netease.nim.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import android.support.v4.view.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.google.gson.JsonObject;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.mvp.ui.activity.ChatRecordActivity;
import com.netease.nim.demo.mvp.ui.activity.FriendDetailActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.ImCloud;
import com.renvanix.common.BaseApplication;
import com.renvanix.common.RouteRegistry;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;
import main.java.com.netease.nim.demo.mvp.ui.activity.MailListDetailsDataActivity;
import main.java.com.netease.nim.demo.mvp.ui.activity.TeamMailListActivity;
import stubserver.StubServer;

/**
 * The chat part's jobs (IM-xx) through the app's screens, with the server stand-in and the IM
 * service stand-in (ImCloud) holding what the two services would hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatTest.App.class)
public class ChatTest {

    /** The app, with the server stand-in running before it builds its clients. */
    public static class App extends BaseApplication {
        @Override
        public void onCreate() {
            // Starting the server first means anything BaseApplication.onCreate sets up can
            // already reach it.
            StubServer.start();
            try {
                // Clears the static UserManager instance so each test's application starts with no
                // user instead of reusing one kept from an earlier test in the same JVM.
                java.lang.reflect.Field instance = com.renvanix.common.UserManager.class.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                // A failed reflective reset stops the app from starting instead of leaving an old
                // user in place.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Login data of the signed-in account, set by signIn; tests read its yunxin accid and its
     * user_info iUserId.
     */
    private JsonObject me;

    @Before
    public void restartRouter() {
        // openDebug is called before init so it takes effect for the new instance.
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStarted) {
            // first start in this run
        }
        // Overriding execute runs each submitted task on the calling thread, so work ARouter hands
        // to its executor runs synchronously inside the call that submits it; the pool sizes never
        // come into play.
        ARouter.setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        ImCloud.reset();
    }

    // ---- jobs

    @Test
    public void IM_06_signInToImWithTheAccountsImCredentials() {
        signIn("王五", "7");
        String accid = accid(me);
        // Both the IM SDK's account and the stored preference must equal the accid from the
        // login's yunxin object.
        assertEquals(accid, NimUIKit.getAccount());
        assertEquals(accid, Preferences.getUserAccount());
    }

    @Test
    public void IM_01_teamAddressBookListsTeamAndOtherFriends() {
        signIn("王五", "7");
        JsonObject zhang = member("13900000002", "张三", "7");
        // Marked as a team friend, 张三 stays out of the other tab, which then holds only Alice,
        // whose extension is empty.
        ImCloud.addFriend(accid(me), accid(zhang), "{\"teamFriend\":1}");
        ImCloud.putUser("ext1", null, "Alice", "");
        ImCloud.addFriend(accid(me), "ext1", "");

        Activity book = openAddressBook();
        assertNames(list("张三"), book, "sort_friend_recyclerview");
        assertTrue(listTexts(book, "sort_friend_recyclerview").contains("共1位联系人"));
        assertNames(list("Alice"), book, "sort_friend_recyclerview2");
        ((CommonTabLayout) Screens.view(book, "tablayout")).getTitleView(1).performClick();
        assertEquals(1, ((ViewPager) Screens.view(book, "view_pager")).getCurrentItem());
        ((CommonTitleBar) Screens.view(book, "titlebar")).getRightImageButton().performClick();
        // Idling lets the title bar's menu dialog appear before its texts are searched.
        Screens.idle();
        assertTrue(views(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                .anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().equals("扫一扫")));

        // Row 0 is 张三, the only team contact, and tapping it opens a one-to-one chat with him.
        tapRow(book, "sort_friend_recyclerview", 0);
        Activity chat = Screens.next(book);
        assertTrue(chat instanceof P2PMessageActivity);
        assertTrue(texts(chat).contains("张三"));
    }

    @Test
    public void IM_02_searchContactsByPinyinInitials() {
        signIn("王五", "7");
        member("13900000002", "张三", "7");
        member("13900000003", "李四", "7");
        Activity book = openAddressBook();

        Screens.click(book, "rl_search");
        Activity search = Screens.next(book);
        assertTrue(search instanceof MailListDetailsDataActivity);
        // zs are the pinyin initials of 张三 (zhang san), so only he matches, not 李四 (li si).
        Screens.type(search, "search_edit", "zs");
        assertNames(list("张三"), search, "mail_details_recyclerview");

        tapRow(search, "mail_details_recyclerview", 0);
        assertTrue(Screens.next(search) instanceof P2PMessageActivity);
    }

    @Test
    public void IM_03_chatOneToOneKeepsTheSentMessages() {
        signIn("王五", "7");
        JsonObject zhang = member("13900000002", "张三", "7");
        Activity chat = openChat(accid(zhang));
        send(chat, "明天见");
        // A sent message is shown prefixed by the sender's name and a colon.
        assertTrue(texts(chat).contains("王五: 明天见"));

        // Opening the chat a second time still shows the message, so it was kept and not only held
        // by the first screen.
        assertTrue(texts(openChat(accid(zhang))).contains("王五: 明天见"));
    }

    @Test
    public void IM_04_friendDetailsOfferToAddOrEditTheCustomer() {
        signIn("王五", "7");
        ImCloud.putUser("ext1", null, "Alice", "");
        ImCloud.addFriend(accid(me), "ext1", "");
        // An other-type friend shows the customer panel, and while no customer row exists its
        // button offers to add the contact.
        FriendDetailActivity detail = openDetail("ext1", "other");
        assertEquals(View.VISIBLE, Screens.view(detail, "ll_outside").getVisibility());
        Screens.waitFor(() -> text(detail, "tv_change_type").equals("添加到我的客户"));

        // A customer row for this user and ext1, inserted directly and keyed by iCustomerId, turns
        // the contact into an existing customer.
        JsonObject customer = new JsonObject();
        customer.addProperty("iUserId", me.getAsJsonObject("user_info").get("iUserId").getAsString());
        customer.addProperty("sAccId", "ext1");
        customer.addProperty("sCustomerName", "Alice");
        StubServer.store().table("customer").insert("iCustomerId", customer);
        // Posting SaveDetailsEvent is what prompts the open detail screen to look the customer up
        // again.
        org.simple.eventbus.EventBus.getDefault().post(new com.renvanix.common.entity.event.SaveDetailsEvent());
        Screens.waitFor(() -> text(detail, "tv_change_type").equals("修改客户信息"));
    }

    @Test
    public void IM_05_chatHistoryShowsTheMessagesWithTheContact() {
        signIn("王五", "7");
        JsonObject zhang = member("13900000002", "张三", "7");
        send(openChat(accid(zhang)), "合同已发");
        ImCloud.putUser("ext1", null, "Alice", "");
        ImCloud.addFriend(accid(me), "ext1", "");
        // A message to a different contact, which the history for 张三 must leave out.
        send(openChat("ext1"), "不该出现");

        FriendDetailActivity detail = openDetail(accid(zhang), "team");
        Screens.click(detail, "rl_historical");
        Activity record = Screens.next(detail);
        assertTrue(record instanceof ChatRecordActivity);
        Screens.waitFor(() -> listTexts(record, "rv_chat_record").contains("合同已发"));
        assertTrue(listTexts(record, "rv_chat_record").contains("王五"));
        assertFalse(listTexts(record, "rv_chat_record").contains("不该出现"));
    }

    // ---- rules the jobs rest on

    @Test
    public void teamTabListsOnlyOtherMembersOfMyTeam_andIsEmptyWithoutATeam() {
        signIn("王五", "7");
        member("13900000002", "张三", "7");
        member("13900000003", "李四", "8");
        // 李四 is in team 8 and the signed-in 王五 is left out, so only 张三 remains.
        assertNames(list("张三"), openAddressBook(), "sort_friend_recyclerview");

        // Blanking iteamId on the stored user row takes the account out of any team without
        // signing in again.
        StubServer.store().table("user").get("iUserId", me.getAsJsonObject("user_info").get("iUserId").getAsString())
                .addProperty("iteamId", "");
        Activity book = openAddressBook();
        assertNames(list(), book, "sort_friend_recyclerview");
        assertTrue(listTexts(book, "sort_friend_recyclerview").contains("暂无团队好友"));
    }

    @Test
    public void contactsSortByPinyinLetterWithOthersLast() {
        signIn("王五", "7");
        member("13900000002", "李四", "7");
        member("13900000003", "123", "7");
        member("13900000004", "Alice", "7");
        // Sorted by pinyin letter: Alice under A, 李四 under L, and 123, which has no letter, after
        // both.
        assertNames(list("Alice", "李四", "123"), openAddressBook(), "sort_friend_recyclerview");
    }

    @Test
    public void otherTabSplitsFriendsByTheTeamMarkAndSearchFindsBoth() {
        signIn("王五", "7");
        ImCloud.putUser("t1", null, "张三", "");
        ImCloud.addFriend(accid(me), "t1", "{\"teamFriend\":1}");
        ImCloud.putUser("o1", null, "赵六", "");
        // A teamFriend mark of 0 keeps 赵六 in the other tab; 张三, marked 1, is left out of it.
        ImCloud.addFriend(accid(me), "o1", "{\"teamFriend\":0}");
        Activity book = openAddressBook();
        assertNames(list("赵六"), book, "sort_friend_recyclerview2");

        ARouter.getInstance().build("/im/mail/search/list").withString("serachType", "other").navigation();
        Activity search = Screens.next(RuntimeEnvironment.getApplication());
        // Z starts the pinyin of both 张三 and 赵六, so this search covers friends with either mark.
        Screens.type(search, "search_edit", "Z");
        assertNames(list("张三", "赵六"), search, "mail_details_recyclerview");
        Screens.type(search, "search_edit", "六");
        assertNames(list("赵六"), search, "mail_details_recyclerview");
        // An empty query clears the results instead of listing everyone.
        Screens.type(search, "search_edit", "");
        assertNames(list(), search, "mail_details_recyclerview");
    }

    @Test
    public void aFriendWhoseExtensionHasNoTeamMarkCountsAsOther() {
        signIn("王五", "7");
        ImCloud.putUser("o2", null, "赵六", "");
        // An extension with no teamFriend key at all is treated like a mark of 0.
        ImCloud.addFriend(accid(me), "o2", "{\"source\":\"card\"}");
        assertNames(list("赵六"), openAddressBook(), "sort_friend_recyclerview2");
        assertEquals(View.VISIBLE, Screens.view(openDetail("o2", "other"), "ll_outside").getVisibility());
    }

    @Test
    public void friendDetailsLeftBeforeTheCustomerAnswerStayQuiet() {
        signIn("王五", "7");
        ImCloud.addFriend(accid(me), "ext1", "");
        // The TestScheduler holds back every io task until triggerActions, so the customer request
        // can be answered only after the screen is gone.
        TestScheduler io = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // Errors that RxJava cannot deliver land in this list instead of going to the default
        // handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            ARouter.getInstance().build("/im/friend/details").withString("name", "Alice").withString("type", "other")
                    .withString("accid", "ext1").withString("avatar", "").navigation();
            // Builds the screen from the intent the navigation started and takes it all the way to
            // destroyed before any io work runs.
            Robolectric.buildActivity(FriendDetailActivity.class, Screens.started(null)).setup().pause().stop().destroy();
            // Now the pending io work runs, and its result arrives at a screen that is already
            // destroyed.
            io.triggerActions();
            Screens.waitFor(() -> true);
        } finally {
            // Reset in finally, so later tests get the normal schedulers and error handler even
            // when this one fails.
            RxJavaPlugins.reset();
        }
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void teamFriendOrStrangerDetailHidesTheCustomerPanel() {
        signIn("王五", "7");
        ImCloud.addFriend(accid(me), "t1", "{\"teamFriend\":1}");
        assertEquals(View.GONE, Screens.view(openDetail("t1", "team"), "ll_outside").getVisibility());
        // A team-type friend and an accid with no friendship both get no customer panel.
        assertEquals(View.GONE, Screens.view(openDetail("nobody", "other"), "ll_outside").getVisibility());
    }

    @Test
    public void chatHistoryWithoutImSignInShowsTheImError() {
        // No signIn here, so the history screen opens without an IM login.
        ARouter.getInstance().build("/im/chat/record").withString("name", "张三").withString("accid", "x").navigation();
        Activity record = Screens.next(RuntimeEnvironment.getApplication());
        assertTrue(record instanceof ChatRecordActivity);
        assertTrue(views(ShadowToast.getLatestToast().getView()).stream()
                .anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().equals("IM 功能异常状态码1000")));
    }

    // ---- helpers

    /** Makes the account (in team `team`) and signs it in on the sign-in screen; IM signs in too. */
    private void signIn(String name, String team) {
        // member skips the IM registration for this phone; it is done after login instead.
        me = member("13900000001", name, team);
        Activity login = Screens.open("/Login/mpLogin");
        Screens.type(login, "ed_phone_code", "13900000001");
        Screens.type(login, "et_new_password", "abc123");
        Screens.click(login, "rtv_login");
        Screens.waitFor(() -> NimUIKit.getAccount() != null);
        // Every screen's onResume (common's AppActivityLifecycleCallbacks) builds Hawk anew while
        // "testcheck" is empty, which races with a request reading the token on its own thread.
        com.orhanobut.hawk.Hawk.put("testcheck", "1");
        // Makes the signed-in account known to ImCloud by name, as member does for every other
        // phone.
        ImCloud.putUser(accid(me), null, name, "");
    }

    /** A user of the server stand-in in team `team`, known to the IM service by name. */
    private static JsonObject member(String phone, String name, String team) {
        JsonObject data = Accounts.register(phone, "abc123", name);
        String id = data.getAsJsonObject("user_info").get("iUserId").getAsString();
        // Team membership lives in the stored user row's iteamId, which is set after registration.
        StubServer.store().table("user").get("iUserId", id).addProperty("iteamId", team);
        if (!phone.equals("13900000001")) {
            ImCloud.putUser(accid(data), null, name, "");
        }
        return data;
    }

    private static String accid(JsonObject loginData) {
        return loginData.getAsJsonObject("yunxin").get("accid").getAsString();
    }

    private static Activity openAddressBook() {
        TeamMailListActivity book = Screens.open("/im/mail/list");
        // Waits until the pager is attached, the window shows text and the lists of both tabs
        // exist.
        Screens.waitFor(() -> book.findViewById(Screens.view(book, "view_pager").getId()) != null
                && !texts(book).isEmpty() && hasView(book, "sort_friend_recyclerview") && hasView(book, "sort_friend_recyclerview2"));
        return book;
    }

    private static FriendDetailActivity openDetail(String accid, String type) {
        ARouter.getInstance().build("/im/friend/details").withString("name", "Alice").withString("type", type)
                .withString("accid", accid).withString("avatar", "").navigation();
        return (FriendDetailActivity) Screens.next(RuntimeEnvironment.getApplication());
    }

    private static Activity openChat(String accid) {
        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), accid);
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    private static void send(Activity chat, String text) {
        // The chat screen's views are collected once; the text goes into every EditText and every
        // Button is clicked, which is expected to include send.
        List<View> all = views(chat.getWindow().getDecorView());
        for (View v : all) {
            if (v instanceof EditText) {
                ((EditText) v).setText(text);
            }
        }
        for (View v : all) {
            if (v instanceof Button) {
                v.performClick();
            }
        }
        Screens.idle();
    }

    private static boolean hasView(Activity screen, String idName) {
        return screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName())) != null;
    }

    private static String text(Activity screen, String idName) {
        return ((TextView) Screens.view(screen, idName)).getText().toString();
    }

    /** The names the list holds, top to bottom. */
    /** Waits (for the server's list) until the list shows these names, then checks them. */
    private static void assertNames(List<String> expected, Activity screen, String listId) {
        // waitFor reports a timeout with AssertionError; repeating the check with assertEquals
        // turns it into a message that shows the expected and actual names.
        try {
            Screens.waitFor(() -> expected.equals(names(screen, listId)));
        } catch (AssertionError timedOut) {
            assertEquals(expected, names(screen, listId));
        }
    }

    private static List<String> names(Activity screen, String listId) {
        Screens.idle();
        List<String> out = new ArrayList<>();
        for (Object item : adapter(screen, listId).getData()) {
            // Every item of these lists is expected to be a PersonBean; any other type fails the
            // cast.
            out.add(((PersonBean) item).getName());
        }
        return out;
    }

    /** Taps the row at that position. */
    private static void tapRow(Activity screen, String listId, int position) {
        RecyclerView list = Screens.view(screen, listId);
        // An exact 480 by 2000 pixel measure and layout makes the RecyclerView bind its rows;
        // without it findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity screen, String listId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) Screens.view(screen, listId)).getAdapter();
    }

    /** The texts of the list's rows, footer and empty view, once laid out. */
    private static List<String> listTexts(Activity screen, String listId) {
        RecyclerView list = Screens.view(screen, listId);
        // Laid out the same way as in tapRow, so rows, footer and empty view exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> out = new ArrayList<>();
        for (View v : views(list)) {
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        for (View v : views(screen.getWindow().getDecorView())) {
            // Only views shown on screen count here, unlike listTexts, which takes every TextView
            // in the list.
            if (v instanceof TextView && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        // Pre-order walk: the root comes first, then each child's subtree in child order.
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static List<String> list(String... items) {
        // Arrays.asList gives a fixed-size list; list() with no names is empty, and List.equals
        // compares it element by element with the ArrayList from names.
        return java.util.Arrays.asList(items);
    }
}

