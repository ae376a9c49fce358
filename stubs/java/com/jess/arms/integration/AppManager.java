// Stand-in for MVPArms' AppManager: the stack of live activities, fed by the activity lifecycle.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public Application getApplication() {
        return mApplication;
    }

    /** Starts the activity from the top activity, or from the application in a new task. */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    /** The activity that was resumed last and not paused since, or null. */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /** The activity created last that is still alive, or null. */
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public List<Activity> getActivityList() {
        return mActivityList;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /** The first live activity of the given class, or null. */
    public Activity findActivity(Class<?> activityClass) {
        synchronized (mActivityList) {
            for (Activity activity : mActivityList) {
                if (activity.getClass().equals(activityClass)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /** Finishes every live activity of the given class. */
    public void killActivity(Class<?> activityClass) {
        synchronized (mActivityList) {
            for (Iterator<Activity> it = mActivityList.iterator(); it.hasNext(); ) {
                Activity activity = it.next();
                if (activity.getClass().equals(activityClass)) {
                    it.remove();
                    activity.finish();
                }
            }
        }
    }

    public void killAll() {
        killAll(new Class<?>[0]);
    }

    /** Finishes every live activity except those of the given classes. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludes = Arrays.asList(excludeActivityClasses);
        List<Activity> killed = new ArrayList<>();
        synchronized (mActivityList) {
            for (Iterator<Activity> it = mActivityList.iterator(); it.hasNext(); ) {
                Activity activity = it.next();
                if (!excludes.contains(activity.getClass())) {
                    it.remove();
                    killed.add(activity);
                }
            }
        }
        for (Activity activity : killed) {
            activity.finish();
        }
    }
}
