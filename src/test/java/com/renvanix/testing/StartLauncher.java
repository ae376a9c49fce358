/*
 * Keeps a FIFO queue of intents seeded with the launcher intent, so screens are visited breadth
 * first. Each screen is launched and left to settle until StubServer has no request open, then
 * printed and drawn, and the screens it started are queued behind the rest. Sign-in runs once, on
 * the first LoginActivity, and waits for a started screen before queueing. The walk stops when the
 * queue empties or twelve screens have been shown.
 */
package com.renvanix.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Starts the program as its host does: the server stand-in runs, the manifest's launcher activity
 * opens under Robolectric, and every screen that opens is followed. Each screen's class and
 * visible texts are printed, and a PNG of it is saved in target/screens/. On the sign-in screen
 * the launcher signs in an account made on the stand-in (phone 13800138000, password abc123).
 * Run: mvn -B test -Dtest=StartLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "abc123";
    private final File screens = new File("target/screens");
    /**
     * Counts the screens shown so far; it caps the walk and numbers the PNG files.
     */
    private int shown;

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        // Registered before launch, so the later sign-in finds the account already on StubServer.
        Accounts.register(PHONE, PASSWORD, "Demo Agent");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Deque<Intent> toOpen = new ArrayDeque<>();
        toOpen.add(launcher);
        boolean signedIn = false;
        while (!toOpen.isEmpty() && shown < 12) {
            Activity activity = Screens.launch(toOpen.poll());
            // The condition always holds, so this returns as soon as the main thread is idle and
            // the request count is even, failing after 30 s.
            Screens.waitFor(() -> true);
            show(activity);
            // signedIn limits the login to the first LoginActivity reached; a later one is only
            // shown and followed.
            if (!signedIn && activity.getClass().getSimpleName().equals("LoginActivity")) {
                signedIn = true;
                System.out.println("   [launcher] types phone " + PHONE + " and password, taps log in");
                type(activity, "ed_phone_code", PHONE);
                type(activity, "et_new_password", PASSWORD);
                activity.findViewById(id(activity, "rtv_login")).performClick();
                // Without this wait the login reply may not have started the next screen yet, and
                // collect would queue nothing.
                waitForStart(activity);
            }
            collect(activity, toOpen);
        }
        System.out.println("== " + shown + " screens, PNGs in " + screens.getAbsolutePath());
    }

    private void waitForStart(Activity activity) {
        long end = System.currentTimeMillis() + 10_000;
        // Peeking leaves the intent in place for collect to take; after 10 s the walk goes on
        // regardless.
        while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null
                && shadowOf(activity.getApplication()).peekNextStartedActivity() == null) {
            Screens.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Drains the intents started by this activity and by the application, then appends them to the
     * queue in reverse of the order the shadows returned them. Intents with no component are
     * dropped, since launch needs a class name.
     */
    private static void collect(Activity activity, Deque<Intent> toOpen) {
        Deque<Intent> newestFirst = new ArrayDeque<>();
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) newestFirst.add(intent);
        while ((intent = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) newestFirst.add(intent);
        while ((intent = newestFirst.pollLast()) != null) {
            if (intent.getComponent() != null) toOpen.add(intent);
        }
    }

    private void show(Activity activity) throws Exception {
        shown++;
        System.out.println("== screen " + shown + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        // The latest dialog may belong to an earlier screen, so it is listed only if it is still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            texts.add("[dialog]");
            texts(dialog.getWindow().getDecorView(), texts);
        }
        for (String text : texts) System.out.println("   " + text);
        // A root not yet laid out has size 0, which createBitmap rejects; the floor of 1 gives a
        // 1x1 image instead.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills white first, so areas the views leave transparent don't come out transparent in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // For example, the third screen, a LoginActivity, is saved as 03-LoginActivity.png.
        File png = new File(screens, String.format("%02d-%s.png", shown, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shownText = text.getText().toString();
            // An empty field is listed by its hint, so an empty EditText hinted Phone prints
            // (Phone); blank texts are left out.
            if (shownText.isEmpty() && view instanceof EditText && text.getHint() != null) shownText = "(" + text.getHint() + ")";
            if (!shownText.trim().isEmpty()) out.add(shownText.trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static void type(Activity activity, String idName, String text) {
        ((EditText) activity.findViewById(id(activity, idName))).setText(text);
    }
}
