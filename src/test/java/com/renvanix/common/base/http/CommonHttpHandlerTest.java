/*
 * Unit tests for CommonHttpHandler: onHttpResultResponse judges a server answer by its ret code
 * and the request path, and onHttpRequestBefore adds the session and device headers. Each answer
 * test sets up a user through signIn, passes a JSON body and a built Response, runs the main
 * looper, and checks four things: whether the same Response comes back, UserManager's token, the
 * events the test's own @Subscriber methods collected, and the latest toast. setUp fakes
 * MainTabActivity as the top activity, which the demo-user case depends on. Request tests pass a
 * proxy chain that answers only request().
 */
package com.renvanix.common.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.renvanix.common.R;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.common.event.CheckExternalLinkEvent;
import com.renvanix.common.event.LoginEvent;
import com.renvanix.common.event.SureQuitEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * How every server answer is judged (CO-02) and how every request is signed (CO-01).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonHttpHandlerTest {

    /**
     * Built fresh in setUp.
     */
    private Application app;
    private CommonHttpHandler handler;
    /**
     * Filled by the three subscriber methods below and emptied by signIn.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscriber
    private void onLogin(LoginEvent event) {
        events.add(event);
    }

    @Subscriber
    private void onSureQuit(SureQuitEvent event) {
        events.add(event);
    }

    @Subscriber
    private void onExternalLink(CheckExternalLinkEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Hawk is initialised before the handler is built or any user state is written.
        Hawk.init(app).build();
        handler = new CommonHttpHandler(app);
        // Registers this test instance, so its private @Subscriber methods receive the events the
        // handler posts.
        EventBus.getDefault().register(this);
        // Makes ActivityManager report MainTabActivity as the top activity.
        topActivity("com.renvanix.teamkit.mvp.ui.activity.MainTabActivity");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void successPassesThroughUntouched() {
        signIn("1");
        Response response = response("/api/v5/customer/getcustomerlist");
        // assertSame shows the handler hands back the very Response it was given, not a rebuilt
        // one.
        assertSame(response, handler.onHttpResultResponse("{\"ret\":\"0\",\"msg\":\"ok\",\"data\":{}}", null, response));
        idle();
        assertTrue(events.isEmpty());
        assertEquals("tk", UserManager.getInstance().getToken());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void expiredSessionSignsOutAndPassesTheAnswerOn() {
        signIn("1");
        Response response = response("/api/v5/user/info");
        // Code 1001 clears the token, signs the user out and posts one LoginEvent while still
        // passing the answer on.
        assertSame(response, handler.onHttpResultResponse("{\"ret\":\"1001\",\"msg\":\"expired\"}", null, response));
        idle();
        assertNull(UserManager.getInstance().getToken());
        assertTrue(UserManager.getInstance().isLoggedOut());
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof LoginEvent);

        signIn("1");
        // Code 100005 signs out the same way; signIn emptied the list, so the first event is the
        // new LoginEvent, carrying the answer's message.
        assertSame(response, handler.onHttpResultResponse("{\"ret\":\"100005\",\"msg\":\"signed out\"}", null, response));
        idle();
        assertNull(UserManager.getInstance().getToken());
        assertEquals("signed out", ((LoginEvent) events.get(0)).getStrTip());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void signedInElsewhereSignsOutWithTheMessageAndShowsNothing() {
        signIn("1");
        Response response = response("/api/v5/user/info");
        assertSame(response, handler.onHttpResultResponse("{\"ret\":\"100006\",\"msg\":\"signed in elsewhere\"}", null, response));
        idle();
        assertNull(UserManager.getInstance().getToken());
        assertEquals(1, events.size());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void demoUserOnTheMainScreenIsAskedToQuit() {
        signIn("2");
        // Code 100020 for a demo user while MainTabActivity is on top posts a SureQuitEvent with
        // the message and keeps the token.
        handler.onHttpResultResponse("{\"ret\":\"100020\",\"msg\":\"demo ended\"}", null, response("/api/v5/team/info"));
        idle();
        assertEquals(1, events.size());
        assertEquals("demo ended", ((SureQuitEvent) events.get(0)).getMsg());
        assertEquals("tk", UserManager.getInstance().getToken());
    }

    @Test
    public void demoCodeForARegisteredUserIsOnlyShown() {
        signIn("1");
        // The same code for a registered user posts nothing and only shows the message.
        handler.onHttpResultResponse("{\"ret\":\"100020\",\"msg\":\"demo ended\"}", null, response("/api/v5/team/info"));
        idle();
        assertTrue(events.isEmpty());
        assertEquals("demo ended", toastText());
    }

    @Test
    public void brokenLinkOfTheCrawlerIsReportedNotShown() {
        signIn("1");
        // Code 119027 on the crawler path is reported as a CheckExternalLinkEvent instead of a
        // toast.
        handler.onHttpResultResponse("{\"ret\":\"119027\",\"msg\":\"bad link\"}", null, response("/api/v6/crawler/parse"));
        idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof CheckExternalLinkEvent);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void otherFailuresShowTheMessageExceptOnSkippedCodesAndPaths() {
        signIn("1");
        // Code 100016 on an ordinary path shows the message.
        handler.onHttpResultResponse("{\"ret\":\"100016\",\"msg\":\"no such item\"}", null, response("/api/v5/travel/traveldetail"));
        idle();
        assertEquals("no such item", toastText());

        ShadowToast.reset();
        // Code 100019 on any path, and 100016 on the register path, show nothing and post nothing.
        handler.onHttpResultResponse("{\"ret\":\"100019\",\"msg\":\"phone taken\"}", null, response("/api/v5/travel/traveldetail"));
        handler.onHttpResultResponse("{\"ret\":\"100016\",\"msg\":\"no such item\"}", null, response("/api/v5/register/Register"));
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(events.isEmpty());
    }

    @Test
    public void unreadableAnswerIsLeftAlone() {
        Response response = response("/api/v5/user/info");
        // A ret that is not a number and a body that is not JSON both come back untouched.
        assertSame(response, handler.onHttpResultResponse("{\"ret\":\"oops\",\"msg\":\"x\"}", null, response));
        assertSame(response, handler.onHttpResultResponse("<html>", null, response));
        idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void signedInRequestsCarryTheTokenAndTeam() {
        signIn("1");
        // With a session, the token goes into both d-tk and Authorization, and iteamid is the
        // user's team id.
        Request request = handler.onHttpRequestBefore(chain(), new Request.Builder().url("https://api.example/x").build());
        assertEquals("tk", request.header("d-tk"));
        assertEquals("tk", request.header("Authorization"));
        assertEquals("77", request.header("iteamid"));
        assertEquals("android", request.header("d-os"));
        assertEquals("41", request.header("d-version"));
        assertEquals("1", request.header("C"));
        // Only the presence of sign, t and r is checked, not their values.
        assertTrue(request.header("sign") != null && request.header("t") != null && request.header("r") != null);
    }

    @Test
    public void anonymousRequestsCarryNoToken() {
        UserManager.getInstance().logout();
        // After logout neither token header is sent, though the device headers still are.
        Request request = handler.onHttpRequestBefore(chain(), new Request.Builder().url("https://api.example/x").build());
        assertNull(request.header("d-tk"));
        assertNull(request.header("Authorization"));
        assertEquals("41", request.header("d-version"));
    }

    private void signIn(String demoUser) {
        UserInfoBean user = new UserInfoBean();
        user.setiDemoUser(demoUser);
        user.setIteamId("77");
        UserManager.getInstance().setUserInfo(user);
        UserManager.getInstance().setToken("tk");
        // Idles first so anything the sign-in itself posts is cleared along with the toasts before
        // the test's own call.
        idle();
        events.clear();
        ShadowToast.reset();
    }

    private void topActivity(String className) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, className);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private static String toastText() {
        // The toast uses a custom layout, so its text is read from the tv_tip view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
    }

    private static Response response(String path) {
        // The body here is "{}"; the handler judges the JSON string passed to it next to the
        // response.
        Request request = new Request.Builder().url("https://api.example" + path).build();
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
    }

    private static okhttp3.Interceptor.Chain chain() {
        final Request original = new Request.Builder().url("https://api.example/x").build();
        // The proxy answers only request(); any other Chain call throws
        // UnsupportedOperationException naming the method.
        return (okhttp3.Interceptor.Chain) java.lang.reflect.Proxy.newProxyInstance(CommonHttpHandlerTest.class.getClassLoader(),
                new Class[]{okhttp3.Interceptor.Chain.class}, (proxy, method, args) -> {
                    if (method.getName().equals("request")) {
                        return original;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, where events and toasts can arrive after the
        // handler returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
