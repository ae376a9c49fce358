/*
 * Drives the account flows end to end under Robolectric, with a server rule answering the network
 * calls. Each test opens a screen by its route, types into views found by id name, taps on-screen
 * strings, and follows the chain of started activities. Results are checked on the landing
 * activity class, on intent extras and on the shared UserManager session. Some tests also post a
 * login request straight to the API to confirm what the server now accepts. Private helpers walk
 * the latest dialog's view tree to read its text, list its clickable texts in order, or find its
 * first EditText.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import com.renvanix.accountsys.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvanix.common.UserManager;
import com.renvanix.common.entity.event.WxRespEvent;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The sign-in and account jobs (AS-01..AS-10) through the app's own screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsysTest {
    /**
     * Phone and password shared by the tests; the password mixes letters and digits, which AS_07
     * shows the password screen needs before its next button enables.
     */
    private static final String PHONE = "13912345678";
    private static final String PASSWORD = "abc123";

    /**
     * Public as JUnit rules must be; its sms(phone) gives the code the server holds for a number,
     * used to get past each verification screen.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void AS_01_logsInWithPhoneAndPassword() {
        // The account is put on the server before the login screen opens, so only the sign-in
        // itself is exercised.
        Accounts.register(PHONE, PASSWORD, "Ann Lee");
        Activity login = Screens.open("/Login/mpLogin");
        Screens.type(login, "ed_phone_code", PHONE);
        Screens.type(login, "et_new_password", PASSWORD);
        tapText(login, R.string.as_login);

        // waitForNext gives the activity the login tap starts; the isLogin extra, the stored phone
        // and a non-empty token together show the sign-in completed.
        Activity main = Screens.waitForNext(login);
        assertEquals("MainTabActivity", main.getClass().getSimpleName());
        assertTrue(main.getIntent().getBooleanExtra("isLogin", false));
        assertEquals(PHONE, UserManager.getInstance().getUserInfo().getsPhone());
        assertFalse(UserManager.getInstance().getToken().isEmpty());
    }

    @Test
    public void AS_01_wrongPasswordOffersReset_unknownPhoneShowsServerMessage() {
        Accounts.register(PHONE, PASSWORD, "Ann Lee");
        Activity login = Screens.open("/Login/mpLogin");
        Screens.type(login, "ed_phone_code", PHONE);
        Screens.type(login, "et_new_password", "wrong99");
        tapText(login, R.string.as_login);
        // A wrong password brings up a dialog; button index 1 (the right one) starts
        // RegisterActivity with type 1, the reset flow.
        Screens.waitFor(() -> dialogText().contains("Wrong password"));
        clickDialogButton(1);
        Intent reset = Screens.started(login);
        assertEquals("com.renvanix.accountsys.mvp.ui.activity.RegisterActivity", reset.getComponent().getClassName());
        assertEquals(1, reset.getIntExtra("type", -1));

        // Forgets the recorded reset intent so the null check below only sees what the second
        // attempt starts.
        Screens.clearStarted();
        // Only the phone is retyped; the wrong password from the first attempt stays in its field.
        Screens.type(login, "ed_phone_code", "13700000000");
        tapText(login, R.string.as_login);
        Screens.waitFor(() -> dialogText().contains("not registered"));
        assertEquals(null, Screens.started(login));
    }

    @Test
    public void AS_02_picksCountryCode() {
        Activity login = Screens.open("/Login/mpLogin");
        // Tapping the area code opens the picker; choosing the as_hk row must finish it with
        // result code 666 and "852" as the code extra.
        Screens.tap(login, "tv_area_code");
        Activity picker = Screens.next(login);
        tapText(picker, R.string.as_hk);
        assertEquals(666, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("852", result.getStringExtra("code"));

        // The picker's result is handed to the login screen by hand through the shadow; the label
        // then reads "+852", and the 8-digit number "23456789" is shown grouped 4+4 as "2345
        // 6789".
        shadowOf(login).receiveResult(new Intent(login, picker.getClass()), 666, result);
        assertEquals("+852", ((TextView) Screens.view(login, "tv_area_code")).getText().toString());
        Screens.type(login, "ed_phone_code", "23456789");
        assertEquals("2345 6789", ((TextView) Screens.view(login, "ed_phone_code")).getText().toString());
    }

    @Test
    public void AS_03_weChatSignInOfAnUnboundAccountLeadsToBinding() {
        Activity login = Screens.open("/Login/mpLogin");
        // Without the WeChat app installed the tap only shows the not-installed toast, so the auth
        // reply is supplied by posting a WxRespEvent on the event bus.
        Screens.tap(login, "iv_login_wx");
        assertEquals(login.getString(R.string.no_install_wechat), Screens.toastText());

        org.simple.eventbus.EventBus.getDefault().post(new WxRespEvent("wx-code-1"));
        Activity bind = Screens.waitForNext(login);
        assertEquals("RegisterActivity", bind.getClass().getSimpleName());
        // Type 3 is the binding flow for a WeChat account and must carry an sOpenId; across these
        // tests type 1 is reset, 2 phone change and 4 Facebook binding.
        assertEquals(3, bind.getIntent().getIntExtra("type", -1));
        assertNotNull(bind.getIntent().getStringExtra("sOpenId"));
    }

    @Test
    public void AS_04_facebookSignInOfAnUnboundAccountLeadsToBinding() {
        Activity login = Screens.open("/Login/mpLogin");
        Screens.tap(login, "iv_login_fb");
        // The Facebook tap only shows a not-available toast; the activity's auth listener is then
        // called directly with an id and token, and that id must come back as the binding screen's
        // sOpenId.
        assertTrue(Screens.toastText().contains("not available"));
        java.util.Map<String, String> auth = new java.util.HashMap<>();
        auth.put("id", "fb-100");
        auth.put("accessToken", "fb-token");
        ((LoginActivity) login).umAuthListener
                .onComplete(com.umeng.socialize.bean.SHARE_MEDIA.FACEBOOK, 0, auth);
        Activity bind = Screens.waitForNext(login);
        assertEquals("RegisterActivity", bind.getClass().getSimpleName());
        assertEquals(4, bind.getIntent().getIntExtra("type", -1));
        assertEquals("fb-100", bind.getIntent().getStringExtra("sOpenId"));
    }

    @Test
    public void AS_05_registersByPhone() {
        Activity login = Screens.open("/Login/mpLogin");
        tapText(login, R.string.as_to_register);
        Activity register = Screens.next(login);
        Screens.type(register, "ed_phone_code", PHONE);
        tapText(register, R.string.next_step);
        Activity code = Screens.waitForNext(register);
        assertEquals("VerificationCodeCheckActivity", code.getClass().getSimpleName());
        // The code the server holds for the number is entered, after which the flow runs password,
        // then name, then the main tabs.
        enterCode(code, server.sms(PHONE));
        Activity password = Screens.waitForNext(code);
        Screens.type(password, "ed_phone_password", PASSWORD);
        tapText(password, R.string.next_step);
        Activity name = Screens.next(password);
        Screens.type(name, "ed_name", "Ann Lee");
        tapText(name, R.string.next_step);
        Activity main = Screens.waitForNext(name);

        assertEquals("MainTabActivity", main.getClass().getSimpleName());
        assertEquals("Ann Lee", UserManager.getInstance().getUserInfo().getsRealName());
        // Posting to the login API with zone 86 and getting ret "0" shows the server accepts the
        // new account's password.
        assertEquals("0", Accounts.post("/api/v5/login/mplogin", "phone", PHONE, "zoneNum", "86", "password", PASSWORD).get("ret").getAsString());
    }

    @Test
    public void AS_05_registeredPhoneIsRefused() {
        Accounts.register(PHONE, PASSWORD, "Ann Lee");
        // Opened straight by route; for a phone already on the server the refusal dialog must show
        // and nothing may be started.
        Activity register = Screens.open("/Register/regMpUser");
        Screens.type(register, "ed_phone_code", PHONE);
        tapText(register, R.string.next_step);
        Screens.waitFor(() -> dialogText().contains("already registered"));
        assertEquals(null, Screens.started(register));
    }

    @Test
    public void AS_05_resendSendsANewCode() {
        // Routing the computation scheduler to a TestScheduler lets the test move 60 seconds ahead
        // at once before tapping resend, instead of waiting in real time.
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Activity register = Screens.open("/Register/regMpUser");
            Screens.type(register, "ed_phone_code", PHONE);
            tapText(register, R.string.next_step);
            Activity code = Screens.waitForNext(register);
            String first = server.sms(PHONE);
            clock.advanceTimeBy(60, java.util.concurrent.TimeUnit.SECONDS);
            tapText(code, R.string.reissued_verification_code);
            // Waits until the server holds a code different from the first, proving the resend
            // reached it; only that newer code is then entered.
            Screens.waitFor(() -> !first.equals(server.sms(PHONE)));
            enterCode(code, server.sms(PHONE));
            assertEquals("PasswordConfirmActivity", Screens.waitForNext(code).getClass().getSimpleName());
        } finally {
            // Restores the default schedulers for later tests even when an assertion above fails.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    @Test
    public void AS_06_bindsAPhoneToAWeChatLogin() {
        Activity login = Screens.open("/Login/mpLogin");
        // The WeChat reply arrives without tapping the icon; binding then runs through code,
        // password and name like a sign-up and ends with the phone stored in the session.
        org.simple.eventbus.EventBus.getDefault().post(new WxRespEvent("wx-code-2"));
        Activity bind = Screens.waitForNext(login);
        Screens.type(bind, "ed_phone_code", PHONE);
        tapText(bind, R.string.next_step);
        Activity code = Screens.waitForNext(bind);
        enterCode(code, server.sms(PHONE));
        Activity password = Screens.waitForNext(code);
        Screens.type(password, "ed_phone_password", PASSWORD);
        tapText(password, R.string.next_step);
        Activity name = Screens.next(password);
        Screens.type(name, "ed_name", "Ann Lee");
        tapText(name, R.string.next_step);
        assertEquals("MainTabActivity", Screens.waitForNext(name).getClass().getSimpleName());
        assertEquals(PHONE, UserManager.getInstance().getUserInfo().getsPhone());
    }

    @Test
    public void AS_07_resetsAForgottenPassword() {
        Accounts.register(PHONE, PASSWORD, "Ann Lee");
        // Registering leaves a code on the server for this number; it is kept so the reset's new
        // code can be told apart from it.
        String signUpCode = server.sms(PHONE);
        Activity login = Screens.open("/Login/mpLogin");
        tapText(login, R.string.as_forget_password);
        Activity register = Screens.next(login);
        Screens.type(register, "ed_phone_code", PHONE);
        tapText(register, R.string.next_step);
        Activity code = Screens.next(register);
        // the code the sign-up used stands until the new one is sent
        Screens.waitFor(() -> !server.sms(PHONE).equals(signUpCode));
        enterCode(code, server.sms(PHONE));
        Activity password = Screens.waitForNext(code);
        Screens.type(password, "ed_phone_password", "xyz789");
        tapText(password, R.string.next_step);
        assertEquals("MainTabActivity", Screens.waitForNext(password).getClass().getSimpleName());
        // The new password "xyz789" gets ret "0" from the login API, so the reset reached the
        // server.
        assertEquals("0", Accounts.post("/api/v5/login/mplogin", "phone", PHONE, "zoneNum", "86", "password", "xyz789").get("ret").getAsString());
    }

    @Test
    public void AS_07_newPasswordNeedsLettersAndDigits() {
        // Launched straight with type 1 in the app's package; digits alone ("123456") keep
        // rtv_next disabled, while "abc123" enables it.
        Activity password = Screens.launch(new Intent().setClassName("com.renvanix.teamkit",
                "com.renvanix.accountsys.mvp.ui.activity.PasswordConfirmActivity").putExtra("type", 1));
        Screens.type(password, "ed_phone_password", "123456");
        assertFalse(Screens.view(password, "rtv_next").isEnabled());
        Screens.type(password, "ed_phone_password", "abc123");
        assertTrue(Screens.view(password, "rtv_next").isEnabled());
    }

    @Test
    public void AS_08_securityMenuOpensPhoneAndPasswordChange() {
        // Each row of the security menu must start its own screen: password leads to
        // PasswordChangeActivity, phone to ChangePhoneActivity.
        Activity security = Screens.open("/account/security");
        tapText(security, R.string.as_account_password);
        assertEquals("PasswordChangeActivity", Screens.next(security).getClass().getSimpleName());
        tapText(security, R.string.as_account_phone);
        assertEquals("ChangePhoneActivity", Screens.next(security).getClass().getSimpleName());
    }

    @Test
    public void AS_09_changesPasswordWhenSignedIn() {
        // The token stored by the sign-in is kept to prove that changing the password issues a
        // different one.
        Accounts.signIn(PHONE, PASSWORD);
        String oldToken = UserManager.getInstance().getToken();
        Activity change = Screens.open("/accout/password");
        Screens.type(change, "et_old_password", PASSWORD);
        Screens.type(change, "et_new_password", "new456");
        tapText(change, R.string.as_change);
        // The change screen finishing marks the request done; the token must then differ and the
        // new password must work on the login API.
        Screens.waitFor(change::isFinishing);
        assertFalse(oldToken.equals(UserManager.getInstance().getToken()));
        assertEquals("0", Accounts.post("/api/v5/login/mplogin", "phone", PHONE, "zoneNum", "86", "password", "new456").get("ret").getAsString());
    }

    @Test
    public void AS_10_changesTheBoundPhone() {
        Accounts.signIn(PHONE, PASSWORD);
        Activity change = Screens.open("/accout/changephone");
        // Tapping change opens a dialog asking for the current password; its first EditText is
        // filled and the right button confirms, which starts the register screen with type 2.
        tapText(change, R.string.as_change);
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText(PASSWORD);
        clickDialogButton(1);
        Activity register = Screens.waitForNext(change);
        assertEquals(2, register.getIntent().getIntExtra("type", -1));
        Screens.type(register, "ed_phone_code", "13512345678");
        tapText(register, R.string.next_step);
        Activity code = Screens.waitForNext(register);
        // Waits until the server holds a code for the new number before reading it, since sms
        // gives null until one is sent.
        Screens.waitFor(() -> server.sms("13512345678") != null);
        enterCode(code, server.sms("13512345678"));
        assertEquals("MainTabActivity", Screens.waitForNext(code).getClass().getSimpleName());
        assertEquals("13512345678", UserManager.getInstance().getUserInfo().getsPhone());
    }

    /** Taps the text a user reads on the screen (the button or row holding it). */
    private static void tapText(Activity screen, int text) {
        // Looks through the whole window for the string resolved from the screen's resources, so
        // tests follow the visible label rather than a view id.
        Screens.tapText(screen.getWindow().getDecorView(), screen.getString(text));
    }

    private static void enterCode(Activity screen, String code) {
        ((TextView) ((ViewGroup) Screens.view(screen, "vc_input")).getChildAt(0)).setText(code);
        Screens.idle();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog exists or the latest one is hidden, so the contains checks in
        // waitFor stay false instead of throwing.
        if (dialog == null || !dialog.isShowing()) return "";
        StringBuilder out = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Depth-first, each TextView's text followed by a newline; buttons and edit fields are
        // TextViews too, so their text is included.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the n-th clickable text of the latest dialog (0 = left, 1 = right). */
    private static void clickDialogButton(int n) {
        // Buttons are gathered depth-first in layout order, so n counts clickable texts from the
        // start; an n past the last one throws IndexOutOfBoundsException.
        java.util.List<View> buttons = new java.util.ArrayList<>();
        clickables(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buttons);
        Screens.tap(buttons.get(n));
    }

    private static void clickables(View view, java.util.List<View> out) {
        // Only TextViews with a click listener are counted, so plain labels do not shift the
        // indices.
        if (view instanceof TextView && view.hasOnClickListeners()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickables(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static android.widget.EditText findEditText(View view) {
        // Returns the first EditText found depth-first, or null when the tree holds none.
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
