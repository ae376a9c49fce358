// Stand-in for AndroidUtilCode (com.blankj.utilcode): hands the running Application to the other utilities.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    private Utils() {
    }

    /** The application of the running process (a test run makes a new one for each test). */
    public static Application getApp() {
        try {
            Application current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (current != null) {
                sApplication = current;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application in this process", e);
        }
        if (sApplication == null) {
            throw new IllegalStateException("no application in this process");
        }
        return sApplication;
    }
}
