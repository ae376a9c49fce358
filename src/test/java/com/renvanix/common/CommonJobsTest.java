/*
 * Robolectric tests that drive the common module's jobs the way the app does: screens are opened
 * through ARouter routes, requests reach a stub server, and results are read back from views,
 * toasts, the clipboard and the server's store. Before each test, ARouter is torn down and started
 * again on this test's app, with an executor that runs its work on the calling thread. Three
 * static singleton fields are nulled both before and after each test, so no object bound to
 * another test's app is reused. Tests that need a session first register an account on the stub
 * server and load its user info and token into UserManager. Two helpers search a view tree for its
 * WebView and tap a RecyclerView row after forcing a layout.
 */
package com.renvanix.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.common.event.UpdataMainTabMusicEvent;
import com.renvanix.common.event.UpdateUI;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.music.NewMusicReceiver;
import com.renvanix.common.utils.music.NewMusicService;
import com.renvanix.common.utils.musicplayer.MusicPlayerManager;
import com.renvanix.common.utils.musictool.model.Music;
import com.renvanix.common.utils.JsBridge;
import com.renvanix.common.utils.pay.PayDialog;
import com.renvanix.common.view.share.ShareDialog;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.testing.Accounts;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import android.widget.TextView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.view.ui.SettingInfoActivity;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The common part's jobs (CO-xx), each through the screens as the program opens them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonJobsTest {

    /**
     * JUnit applies this rule around every test of the class.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The app reads app.server.url when it starts, so the server stand-in runs before. */
    @BeforeClass
    public static void startServer() {
        // Runs once for the whole class, before the first test's app exists, so every test talks
        // to the same stub server and its store.
        StubServer.start();
    }

    /**
     * The app (BaseApplication, an MVPArms App) has just started; ARouter keeps its state from the
     * previous test of the run, so it is started again on this app, running its work on the
     * calling thread.
     */
    @Before
    public void restartRouter() {
        // ARouter takes its debug switch only before init, so it is set first on every start.
        ARouter.openDebug();
        try {
            // destroy throws InitException when ARouter has never been started in this run, which
            // the catch absorbs.
            ARouter.getInstance().destroy();
        } catch (InitException notStarted) {
            // first start in this run
        }
        // Overriding execute makes every task ARouter hands over run at once on the caller's
        // thread, so the pool's own threads never start, and init and navigation have finished by
        // the time they return.
        ARouter.setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        // Done before ARouter.init, which is the order this setup relies on.
        RouteRegistry.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        // Nulls the static fields so this test's app does not pick up objects made for an earlier
        // app.
        forget(ShareDialogs.class, "instance");
        forget(UserManager.class, "instance");
        forget(com.blankj.utilcode.util.Utils.class, "sApplication");
    }

    /** Leaves no singleton of this test's app to the tests that come after. */
    @After
    public void forgetApp() {
        // Same three fields as in restartRouter, so a test run after this class also finds them
        // empty.
        forget(ShareDialogs.class, "instance");
        forget(UserManager.class, "instance");
        forget(com.blankj.utilcode.util.Utils.class, "sApplication");
    }

    /** Drops a singleton that the previous test's app left behind. */
    private static void forget(Class<?> type, String field) {
        try {
            // getDeclaredField reaches private fields, and set takes a null target because the
            // field is static; a renamed field lands in the catch and fails the test at once as an
            // IllegalStateException.
            java.lang.reflect.Field instance = type.getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void CO_06_editOneProfileField() {
        // Opens the settings screen in edit mode for type 5, prefilled with an address; the title
        // is expected to read the mailbox string.
        ARouter.getInstance().build("/common/setting").withInt("type", 5).withBoolean("isEdit", true)
                .withString("content", "old@example.com").navigation();
        // Takes the screen that the navigation above started.
        SettingInfoActivity screen = (SettingInfoActivity) Screens.next(RuntimeEnvironment.getApplication());
        CommonTitleBar titleBar = screen.findViewById(R.id.titlebar);
        assertTrue(titleBar.getCenterTextView().isShown());
        assertEquals(screen.getString(R.string.mailbox), titleBar.getCenterTextView().getText().toString());
        EditText field = screen.findViewById(R.id.ed_common_info);
        assertEquals("old@example.com", field.getText().toString());

        // A value with no valid address form: tapping the finish label must keep the screen open
        // and show the email error in the toast's custom tip view.
        field.setText("not an address");
        Screens.tapText(titleBar, screen.getString(R.string.over));
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.tip_email_error),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString());

        // A valid address finishes the screen with result code 666 and hands back the same type
        // and the new content.
        field.setText("new@example.com");
        Screens.tapText(titleBar, screen.getString(R.string.over));
        assertTrue(screen.isFinishing());
        assertEquals(666, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(5, result.getIntExtra("type", -1));
        assertEquals("new@example.com", result.getStringExtra("content"));
    }

    @Test
    public void CO_07_searchCustomersFromTheSearchBox() {
        // Opens the search screen by its route.
        Activity screen = Screens.open("/common/search");
        CommonTitleBar titleBar = screen.findViewById(R.id.titlebar_search);
        assertTrue(titleBar.getCenterSearchEditText().isShown());
        titleBar.getCenterSearchEditText().setText("Amy");
        // Tapping the search label must start another module's customer list, named here only by
        // class name, with iImportant 2 and the typed text as searchInfo, and then close the
        // search screen.
        Screens.tapText(titleBar, screen.getString(R.string.common_search));
        // getNextStartedActivity takes the oldest intent the application has started and not yet
        // handed out.
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.renvanix.customermgt.mvp.ui.activity.MIneCustomerListActivity", list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("iImportant", -1));
        assertEquals("Amy", list.getStringExtra("searchInfo"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pasteIsToldBeforeThePastedTextArrives() {
        // setupActivity creates, starts and resumes the host, so the field gets a live context.
        Activity host = Robolectric.setupActivity(FragmentActivity.class);
        com.renvanix.common.widget.PasteEditText field = new com.renvanix.common.widget.PasteEditText(host);
        List<String> heard = new ArrayList<>();
        // The paste callback and the text watcher write to the same list, so the list's order
        // shows which one ran first.
        field.setOnPasteCallback(() -> heard.add("paste"));
        field.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(android.text.Editable s) {
                heard.add(s.toString());
            }
        });
        ((ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("link", "https://example.com/a"));
        // Acts as the paste item of the text menu, which pastes the clip set just above.
        field.onTextContextMenuItem(android.R.id.paste);
        // An exact two-element list means the callback ran once, before a single text change that
        // carried the pasted link.
        assertEquals(java.util.Arrays.asList("paste", "https://example.com/a"), heard);
    }

    @Test
    public void CO_01_everyRequestIsSignedWithTheSession() {
        // Demo flag "0" registers an ordinary account.
        signIn("13800000001", "0");
        // blockingFirst waits on this thread for the first answer of the request.
        BaseResponse<FetchUploadTokenBean> answer = service().fetchUploadToken("teamRecruit").blockingFirst();
        assertTrue(answer.isSuccess());
        // The key the server returns starts with the folder name the request passed.
        assertTrue(answer.getData().getKey().startsWith("teamRecruit/"));
        assertTrue(answer.getData().getUploadToken().length() > 0);
    }

    @Test
    public void CO_02_rejectedSessionSignsTheUserOut() {
        signIn("13800000002", "0");
        // Swaps in a token the server does not know, so the next request is refused.
        UserManager.getInstance().setToken("not-a-session");
        // onErrorReturnItem turns a failed call into an empty response, so the test goes on to
        // check the sign-out instead of throwing here.
        service().fetchUploadToken("teamRecruit").onErrorReturnItem(new BaseResponse<>()).blockingFirst();
        // Lets the main-thread work posted by the refused answer run before the checks.
        Screens.idle();
        assertTrue(UserManager.getInstance().isLoggedOut());
        assertNull(UserManager.getInstance().getToken());
    }

    @Test
    public void CO_03_payPageOpensInTheWebScreen() {
        // Opens the order web screen on the pay page with isBanckShow set; the page must load that
        // URL, keep the register button hidden and expose a JavaScript interface named "android".
        ARouter.getInstance().build("/order/web").withString("url", AppConfig.getPayUrl()).withBoolean("isBanckShow", true).navigation();
        Activity screen = Screens.next(RuntimeEnvironment.getApplication());
        // The WebView is found by searching the whole window's view tree.
        WebView page = findWebView(screen.getWindow().getDecorView());
        assertEquals(AppConfig.getPayUrl(), shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_start_join).getVisibility());
        assertNotNull(shadowOf(page).getJavascriptInterface("android"));
    }

    @Test
    public void CO_05_demoUserRegistersFromTheWebScreen() {
        // Demo flag "2" marks the account as a demo user on the server and in UserManager alike.
        signIn("13800000005", "2");
        ARouter.getInstance().build("/common/web").withString("url", AppConfig.getUrl("app/single/analogadata.html")).navigation();
        Activity screen = Screens.next(RuntimeEnvironment.getApplication());
        View register = screen.findViewById(R.id.tv_start_join);
        // For a demo user the web screen shows the register button.
        assertEquals(View.VISIBLE, register.getVisibility());
        String demoToken = UserManager.getInstance().getToken();

        // After the click, the button hides once registration is done; by then the user is no
        // longer a demo user, holds a new token, and that token signs a request the server
        // accepts.
        register.performClick();
        Screens.waitFor(() -> register.getVisibility() == View.GONE);
        assertEquals("0", UserManager.getInstance().getUserInfo().getiDemoUser());
        assertNotEquals(demoToken, UserManager.getInstance().getToken());
        assertTrue(service().fetchUploadToken("teamRecruit").blockingFirst().isSuccess());
    }

    @Test
    public void CO_04_pageSharesAMedicalOfferThroughTheBridge() {
        signIn("13800000004", "0");
        ARouter.getInstance().build("/common/web").withString("url", AppConfig.getUrl("app/single/medical.html")).navigation();
        Activity screen = Screens.next(RuntimeEnvironment.getApplication());
        // The object registered under "android" is what the page's script calls, so the test calls
        // it directly as the page would.
        JsBridge bridge = (JsBridge) shadowOf(findWebView(screen.getWindow().getDecorView())).getJavascriptInterface("android");

        // Shares item id "12"; the link checked below is built from that id and the signed-in
        // user's id.
        bridge.ShareMedical("Check-up", "A full check-up", "12", "medical");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView particular = sheet.findViewById(R.id.rec_particular_share);
        // The first row of the particular share list copies the link to the clipboard.
        clickRow(particular, 0);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(StubServer.url() + "/share/medical/12?u=" + UserManager.getInstance().getUserInfo().getiUserId(),
                clipboard.getText().toString());
    }

    @Test
    public void CO_08_readARemotePdfAndShareItsLink() {
        // Stores a tiny PDF in the stub server; the server hands stored blobs out under its
        // /files/ path, which is the URL built next.
        StubServer.store().putBlob("docs/plan.pdf", "%PDF-1.4\n%%EOF\n".getBytes());
        String url = StubServer.url() + "/files/docs/plan.pdf";
        ARouter.getInstance().build("/common/pdf").withString("url", url).withString("title", "Plan").navigation();
        Activity screen = Screens.next(RuntimeEnvironment.getApplication());
        View progress = screen.findViewById(R.id.pb_bar);
        // The progress bar hides once the download has finished.
        Screens.waitFor(() -> progress.getVisibility() == View.GONE);
        ViewGroup root = screen.findViewById(R.id.remote_pdf_root);
        // When loaded, the PDF pager is the first child of the screen's root.
        assertEquals(R.id.pdfViewPager, root.getChildAt(0).getId());
        Screens.tapText(screen.findViewById(R.id.titlebar), "Plan");
        // The title bar's right button opens the share sheet, whose first row copies the PDF's own
        // URL.
        Screens.tap(((CommonTitleBar) screen.findViewById(R.id.titlebar)).getRightImageButton());
        Dialog sheet = ShadowDialog.getLatestDialog();
        clickRow(sheet.findViewById(R.id.rec_particular_share), 0);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getText().toString());
    }

    @Test
    public void CO_09_payAnOrderByWeChat() {
        signIn("13800000009", "0");
        Activity host = Robolectric.setupActivity(FragmentActivity.class);
        // Currency "HK$" and amount "120" give the price label "HK$120".
        PayDialog dialog = new PayDialog(host, "HK$", "NO-1001", "120", "Check-up", "");
        dialog.show();
        assertEquals("HK$120", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.rb_wx_pay)).setChecked(true);
        dialog.findViewById(R.id.rtv_to_pay).performClick();
        // The server records exactly one pay request first; the toast that follows says WeChat is
        // not installed, as it is not on the test device, and the recorded request carries the
        // order number.
        Screens.waitFor(() -> StubServer.store().table("payRequest").size() == 1);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(host.getString(R.string.no_wechat_installed), ShadowToast.getTextOfLatestToast());
        assertEquals("NO-1001", StubServer.store().table("payRequest").all().get(0).get("orderNumber").getAsString());
    }

    @Test
    public void CO_10_shareALink() {
        Activity host = Robolectric.setupActivity(FragmentActivity.class);
        // Shares a link with a title and a description through the shared ShareDialogs object.
        ShareDialogs.getInstance().showShare(host, "Trip", "My trip", "https://h5.example/t/1");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView platforms = sheet.findViewById(R.id.rec_conventional_share);
        // The conventional row of the sheet offers four platforms.
        assertEquals(4, platforms.getAdapter().getItemCount());
        // The first particular row copies the link and closes the sheet.
        clickRow(sheet.findViewById(R.id.rec_particular_share), 0);
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/t/1", clipboard.getText().toString());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void CO_11_uploadAPhoto() throws Exception {
        signIn("13800000011", "0");
        Activity host = Robolectric.setupActivity(FragmentActivity.class);
        // A four-byte temp file stands in for the photo; the server must store exactly those bytes
        // under the key it returns.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        List<FetchUploadTokenBean> uploaded = new ArrayList<>();
        ImageUploader.create().uploadImages(host, "teamRecruit", Collections.singletonList(photo.getPath()), new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(FetchUploadTokenBean bean) {
            }

            @Override
            public void onError(Throwable e) {
                // Any upload error fails the test.
                throw new AssertionError(e);
            }

            @Override
            public void onSuccessList(List<FetchUploadTokenBean> list) {
                uploaded.addAll(list);
            }
        });
        // Waits for the batch callback; a single path gives a one-element list.
        Screens.waitFor(() -> !uploaded.isEmpty());
        FetchUploadTokenBean bean = uploaded.get(0);
        assertTrue(bean.getKey().startsWith("teamRecruit/"));
        assertNotNull(bean.getId());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, StubServer.store().blob(bean.getKey()));
    }

    @Test
    public void CO_12_listenToCourseAudio() {
        String url = StubServer.url() + "/files/audio/lesson1.mp3";
        // Registers the URL with ShadowMediaPlayer as media 125000 ms long that prepares with no
        // delay, so the player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(125000, 0));
        List<Object> events = new ArrayList<>();
        // A throwaway subscriber; the event bus finds its @Subscriber methods by their parameter
        // types.
        Object listener = new Object() {
            @Subscriber
            private void onProgress(UpdateUI event) {
                events.add(event);
            }

            @Subscriber
            private void onState(UpdataMainTabMusicEvent event) {
                events.add(event);
            }
        };
        // Unregistered in finally so later tests do not feed this list.
        EventBus.getDefault().register(listener);
        try {
            MusicPlayerManager player = MusicPlayerManager.getInstance();
            // Duration text "02:05" matches the 125000 ms registered above, that is 2 min 5 s.
            player.setMusic(new Music("7", 3, "Lesson 1", null, null, "02:05", url, ""));
            Screens.waitFor(player::isPlaying);
            // Waits for the flag-1 UpdateUI event, which carries the track's total length in ms.
            Screens.waitFor(() -> events.stream().anyMatch(e -> e instanceof UpdateUI && ((UpdateUI) e).getFlag() == 1));
            UpdateUI length = (UpdateUI) events.stream().filter(e -> e instanceof UpdateUI && ((UpdateUI) e).getFlag() == 1).findFirst().get();
            assertEquals(125000, length.getData());
            assertEquals("Lesson 1", player.getMusic().getTitle());

            // Toggling while playing pauses the track.
            player.togglePlayPause();
            Screens.idle();
            assertFalse(player.isPlaying());
            // progress ticks go on arriving, so the last state event is the one the pause posted
            assertEquals("play", ((UpdataMainTabMusicEvent) events.stream().filter(e -> e instanceof UpdataMainTabMusicEvent).reduce((a, b) -> b).get()).getStatus());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void CO_12_nextTrackKeepsOneProgressTickASecond() {
        String first = StubServer.url() + "/files/audio/lesson1.mp3";
        String second = StubServer.url() + "/files/audio/lesson2.mp3";
        // The second track is registered at 90000 ms so its events can be told from the first
        // track's.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(125000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new ShadowMediaPlayer.MediaInfo(90000, 0));
        List<UpdateUI> progress = new ArrayList<>();
        Object listener = new Object() {
            @Subscriber
            private void onProgress(UpdateUI event) {
                // Only flag-3 UpdateUI events, the progress ticks, are kept.
                if (event.getFlag() == 3) {
                    progress.add(event);
                }
            }
        };
        EventBus.getDefault().register(listener);
        try {
            MusicPlayerManager player = MusicPlayerManager.getInstance();
            // neither track has a thumbnail: progress still starts
            player.setMusic(new Music("7", 3, "Lesson 1", null, null, "02:05", first, ""));
            // Waits until the first track has ticked before switching tracks.
            Screens.waitFor(() -> !progress.isEmpty());
            player.setMusic(new Music("7", 4, "Lesson 2", null, null, "01:30", second, ""));
            // A tick carrying the second track's 90000 ms total shows the new track's progress is
            // running.
            Screens.waitFor(() -> progress.stream().anyMatch(e -> e.getTotalData() == 90000));
            // Ticks from before the switch are dropped so only the next 5 s are counted.
            progress.clear();
            long end = System.currentTimeMillis() + 5000;
            // The deadline is wall-clock time, not the shadow clock, so real seconds pass.
            Screens.waitFor(() -> System.currentTimeMillis() > end);
            // One tick a second gives about 5 in 5 s; 6 leaves room for one more, while two tick
            // sources running side by side would give about 10.
            assertTrue("progress ticks in 5 s: " + progress.size(), progress.size() <= 6);
        } finally {
            EventBus.getDefault().unregister(listener);
            // Releases the shared player so later tests start without it.
            MusicPlayerManager.getInstance().releasePlayer();
        }
    }

    @Test
    public void CO_12_notificationPlayDoesNotWaitForTheStream() {
        // This stream takes 3000 ms to prepare and lasts 60000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio.example/picturebook/audio/35_591d9f4cb39e2_08o.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 3000));
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer made from here on, so the one the service creates can be
        // checked.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> players.add(created));
        // The service exists before the receiver asks it to play.
        Robolectric.buildService(NewMusicService.class).create();
        // uptimeMillis is Robolectric's shadow clock, so the check shows onReceive returned
        // without using up the 3 s of preparation on the main thread.
        long before = SystemClock.uptimeMillis();
        new NewMusicReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("play"));
        assertTrue("the main thread waited for the stream", SystemClock.uptimeMillis() - before < 3000);
        // Moving the clock on by 3 s finishes the preparation, after which the first player made
        // must be playing.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(players.get(0).isPlaying());
    }

    /**
     * Registers a fresh account with a fixed password and name; a phone number of its own in each
     * test keeps accounts from clashing in the shared store.
     */
    private void signIn(String phone, String demoUser) {
        JsonObject login = Accounts.register(phone, "secret123", "Amy");
        if ("2".equals(demoUser)) {
            // For demo flag "2" the server's user row, found by iUserId, and the login reply are
            // both marked, so server and app agree on the user's kind.
            StubServer.store().table("user").get("iUserId", login.getAsJsonObject("user_info").get("iUserId").getAsString())
                    .addProperty("iDemoUser", "2");
            login.getAsJsonObject("user_info").addProperty("iDemoUser", "2");
        }
        // The session is the parsed user_info plus the token from the reply's "dtk" field.
        UserManager.getInstance().setUserInfo(new Gson().fromJson(login.get("user_info"), UserInfoBean.class));
        UserManager.getInstance().setToken(login.get("dtk").getAsString());
    }

    private static CommentService service() {
        // The same Retrofit service the app builds through its MVPArms component, so requests take
        // the app's own route to the server.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(CommentService.class);
    }

    /**
     * Depth-first, in child order; returns the first WebView found, or null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps row i of a list the way a finger does (down and up on it). */
    private static void clickRow(RecyclerView list, int i) {
        // A RecyclerView makes no row views until measured and laid out, and findViewByPosition
        // returns null for a row that is not laid out, so the list is given a 1080-wide, at most
        // 1920-tall space first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        Screens.tap(list, list.getLayoutManager().findViewByPosition(i));
    }
}
