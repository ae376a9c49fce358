package com.renvanix.testing;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseApplication;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The tests' Application (robolectric.properties). Robolectric keeps ARouter's static state from
 * one test to the next, so it is reset here before each test's start; the server stand-in runs
 * (app.server.url is set before the app builds its clients); the event buses, the user cache and the
 * cached SharedPreferences (Hawk's store among them) start empty; ARouter's work (interceptor
 * chain included) runs on the calling thread, so a started activity is there right after navigation().
 */
public class TestApp extends BaseApplication {

    @Override
    public void onCreate() {
        try {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        } catch (InitException first) {
            // the first test of the run: nothing to reset
        }
        ARouter.setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        resetSingleton("android.app.ContextImpl", "sSharedPrefsCache");
        java.io.File[] prefs = new java.io.File(getApplicationInfo().dataDir, "shared_prefs").listFiles();
        if (prefs != null) {
            for (java.io.File file : prefs) file.delete();
        }
        resetSingleton("com.renvanix.common.UserManager", "instance");
        resetSingleton("org.simple.eventbus.EventBus", "sDefault");
        resetSingleton("org.greenrobot.eventbus.EventBus", "defaultInstance");
        StubServer.start();
        // as the system does before the app starts, the manifest's content provider is created
        // (Robolectric leaves providers out): it hands the download library its context
        org.robolectric.Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        super.onCreate();
    }

    /** Drops a singleton that caches the previous test's data (the stores it reads are new). */
    private static void resetSingleton(String className, String field) {
        try {
            java.lang.reflect.Field instance = Class.forName(className).getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ClassNotFoundException notInTheBuildYet) {
            // nothing cached
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
