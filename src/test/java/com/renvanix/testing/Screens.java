package com.renvanix.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Opens screens the way the program does (by route or by the intent a screen started) and waits for the server. */
public final class Screens {

    private Screens() {
    }

    /** Navigates to the route from the application, as a push or another part would, and opens the screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String path) {
        clearStarted();
        ARouter.getInstance().build(path).navigation();
        return (T) next((Activity) null);
    }

    /** Screens started and not yet followed, oldest first (permission requests left out). */
    private static final java.util.List<Intent> PENDING = new java.util.ArrayList<>();

    private static void collect(Activity from) {
        idle();
        java.util.List<Intent> newestFirst = new java.util.ArrayList<>();
        Intent intent;
        while (from != null && (intent = shadowOf(from).getNextStartedActivity()) != null) newestFirst.add(intent);
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) newestFirst.add(intent);
        for (int i = newestFirst.size() - 1; i >= 0; i--) {
            if (newestFirst.get(i).getComponent() != null) PENDING.add(newestFirst.get(i));
        }
    }

    /** Forgets the screens started so far and not followed. */
    public static void clearStarted() {
        collect(null);
        PENDING.clear();
    }

    /** Opens the screen that was started last (from the application context), or null. */
    public static Activity next(Application app) {
        return next((Activity) null);
    }

    /** Opens the screen that was started last (by this screen or the app), or null. */
    public static Activity next(Activity from) {
        collect(from);
        if (PENDING.isEmpty()) return null;
        Intent intent = PENDING.get(PENDING.size() - 1);
        PENDING.clear();
        return launch(intent);
    }

    /** Opens the screen of that class that was started last (by this screen or the app), or null. */
    public static Activity next(Activity from, String simpleClassName) {
        collect(from);
        for (int i = PENDING.size() - 1; i >= 0; i--) {
            if (PENDING.get(i).getComponent().getClassName().endsWith("." + simpleClassName)) {
                Intent intent = PENDING.get(i);
                PENDING.clear();
                return launch(intent);
            }
        }
        return null;
    }

    /** Waits for the server until a screen has been started, and opens the one started last. */
    public static Activity waitForNext(Activity from) {
        waitFor(() -> {
            collect(from);
            return !PENDING.isEmpty();
        });
        return next(from);
    }

    /** The intent of the screen started last, left in place; null if none. */
    public static Intent started(Activity from) {
        collect(from);
        return PENDING.isEmpty() ? null : PENDING.get(PENDING.size() - 1);
    }

    /** Builds the activity that the intent names through create, start, resume and first layout. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view of this screen with the resource id of that name. */
    @SuppressWarnings("unchecked")
    public static <V extends android.view.View> V view(Activity screen, String idName) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        V view = (V) screen.findViewById(id);
        if (view == null) throw new AssertionError("no view " + idName + " on " + screen.getClass().getSimpleName());
        return view;
    }

    /** Taps row `index` of the list as a finger does (item touch listeners see only touches). */
    public static void tapRow(android.view.ViewGroup list, int index) {
        idle();
        tap(list, list.getChildAt(index));
    }

    /** Taps the row of the list as a finger does: down and up on its middle. */
    public static void tap(android.view.ViewGroup list, android.view.View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        press(list, x, y);
    }

    /** A finger's down and up at (x, y) of the target, then the main thread's work. */
    private static void press(android.view.View target, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Taps the view as a user does: scrolls it into the window where a scroll view holds it, then
     * touches the middle of it through the window. A view the screen hides, keeps out of the
     * window or covers doesn't get the tap.
     */
    public static void tap(android.view.View view) {
        idle();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        press(view.getRootView(), x, y);
    }

    /** Taps the view of that id name as a user does (see tap(View)). */
    public static void tap(Activity screen, String idName) {
        tap(view(screen, idName));
    }

    /** Taps the text shown under root (a screen's or dialog's window) as a user does: the touch reaches the row or button that holds it. */
    public static void tapText(android.view.View root, String text) {
        idle();
        android.view.View shown = shownText(root, text);
        if (shown == null) throw new AssertionError("\"" + text + "\" is not shown");
        tap(shown);
    }

    private static android.view.View shownText(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = shownText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types the text into the field of that id name. */
    public static void type(Activity screen, String idName, String text) {
        ((android.widget.TextView) view(screen, idName)).setText(text);
        idle();
    }

    /** Taps the view of that id name. */
    public static void click(Activity screen, String idName) {
        view(screen, idName).performClick();
        idle();
    }

    /** The text of the toast shown last (its custom view's texts when it has one), or null. */
    public static String toastText() {
        idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        StringBuilder out = new StringBuilder();
        texts(toast.getView(), out);
        return out.toString().trim();
    }

    /** The visible texts of a view tree, one a line. */
    public static void texts(android.view.View view, StringBuilder out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    /** Runs what is queued on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (a server reply has arrived) and no request is open, at most 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            // a request still open may be filling in what the condition saw (stored rows, lists)
            if (condition.getAsBoolean() && stubserver.StubServer.traffic() % 2 == 0) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
