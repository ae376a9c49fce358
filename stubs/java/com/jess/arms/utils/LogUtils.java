// Stand-in for MVPArms' LogUtils: debug logging.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    /**
     * Logs on every call here, whereas MVPArms' LogUtils prints nothing while its debug-log switch
     * is off.
     */
    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }
}
