/*
 * Robolectric tests drive the app's start from its launcher intent through the splash, sign-in,
 * main tabs and first-run guide, and back to sign-in on logout, against the server set up by
 * ServerRule. Each test moves between screens with the Screens helpers, which launch, type, tap
 * and fetch the activity started next. The "FIRST_MAIN_OPEN" preference decides whether the main
 * tabs open the guide. One test clears it to false to skip the guide, and another expects the
 * guide to leave it false once the last page is tapped.
 */
package com.renvanix.teamkit.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.renvanix.common.UserManager;
import com.renvanix.common.event.LoginEvent;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.testing.Accounts;
import com.renvanix.testing.Screens;
import com.renvanix.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: launcher splash, sign-in, main tabs, first-run guide, and back to sign-in on logout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The one phone number every test registers or signs in with.
     */
    private static final String PHONE = "13912345678";

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds the intent from the package manager's launch intent rather than naming a class, so
     * the first screen is whichever activity the manifest marks as the launcher.
     */
    private static Activity launch() {
        Screens.clearStarted();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Screens.launch(launcher);
    }

    @Test
    public void START_splashToSignInToMainTabs() {
        // Registering leaves a session, so the test logs out before launching. With no session the
        // splash must route to LoginActivity.
        Accounts.register(PHONE, "abc123", "Ann Lee");
        Screens.idle();
        UserManager.getInstance().logout();
        Activity splash = launch();
        assertEquals("SplashActivity", splash.getClass().getSimpleName());
        // The splash finishes itself as soon as it hands off, so it is already finishing when
        // returned.
        assertTrue(splash.isFinishing());
        Activity login = Screens.next(splash, "LoginActivity");
        assertNotNull(login);
        Screens.type(login, "ed_phone_code", PHONE);
        Screens.type(login, "et_new_password", "abc123");
        // The sign-in button is found by its visible label, taken from the account module's string
        // resource, not by view id.
        Screens.tapText(login.getWindow().getDecorView(), login.getString(com.renvanix.accountsys.R.string.as_login));
        // waitForNext rather than next, because sign-in only moves on once the server has
        // answered.
        Activity main = Screens.waitForNext(login);
        assertEquals("MainTabActivity", main.getClass().getSimpleName());
        // A just-registered account has not seen the guide yet, so the main tabs start it straight
        // away.
        assertEquals("GuideActivity", Screens.next(main).getClass().getSimpleName());
    }

    @Test
    public void START_storedSessionOpensMainTabs_guideOnlyOnFirstOpen() {
        // Sign-in's own screens are cleared, and FIRST_MAIN_OPEN is set to false so the guide
        // counts as already seen.
        Accounts.signIn(PHONE, "abc123");
        Screens.clearStarted();
        SpUtils.putSpValue(RuntimeEnvironment.getApplication(), "FIRST_MAIN_OPEN", false);
        Activity splash = launch();
        Activity main = Screens.next(splash);
        assertEquals("MainTabActivity", main.getClass().getSimpleName());
        // Null means the main tabs started nothing, so no guide was shown.
        assertEquals(null, Screens.started(main));
    }

    @Test
    public void TK_04_guideIsTappedThroughOnceAndEndsOnTheMainTabs() {
        Activity main = Accounts.signIn(PHONE, "abc123");
        Activity guide = Screens.next(main);
        assertEquals("GuideActivity", guide.getClass().getSimpleName());
        // The three guide pages in order. Each page's image is found and tapped to advance to the
        // next.
        int[] pages = {com.renvanix.teamkit.R.drawable.guide_1, com.renvanix.teamkit.R.drawable.guide_2, com.renvanix.teamkit.R.drawable.guide_3};
        for (int page : pages) {
            // Idles before each lookup so the page change from the previous tap has settled.
            Screens.idle();
            android.widget.ImageView image = findImage(guide.getWindow().getDecorView(), page);
            image.performClick();
        }
        Screens.idle();
        assertTrue(guide.isFinishing());
        assertFalse(main.isFinishing());
        // The default of true is only returned if the key is absent, so reading false proves the
        // guide wrote the flag.
        assertFalse((Boolean) SpUtils.getSpValue(guide, "FIRST_MAIN_OPEN", true));
    }

    /**
     * Searches the view tree depth-first for an ImageView whose drawable was created from the
     * given resource id, using Robolectric's drawable shadow. It returns the first match in child
     * order, or null if there is none. Images without a drawable are skipped.
     */
    private static android.widget.ImageView findImage(android.view.View view, int drawable) {
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
                && org.robolectric.Shadows.shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            return (android.widget.ImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ImageView found = findImage(((android.view.ViewGroup) view).getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void START_logoutReturnsToSignInWithTheMessage() {
        Activity main = Accounts.signIn(PHONE, "abc123");
        UserManager.getInstance().logoutWithMessage("Signed in on another device");
        Intent login = Screens.started(main);
        // The sign-in screen is checked through the started intent's full component class name,
        // and the message is checked through its "msg" extra.
        assertEquals("com.renvanix.accountsys.mvp.ui.activity.LoginActivity", login.getComponent().getClassName());
        assertEquals("Signed in on another device", login.getStringExtra("msg"));
        assertTrue(main.isFinishing());
    }
}
