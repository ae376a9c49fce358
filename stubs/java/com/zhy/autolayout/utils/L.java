// Stand-in for AutoLayout's log helper (com.zhy.autolayout.utils.L): only the called member.
package com.zhy.autolayout.utils;

import android.util.Log;

public class L {
    public static boolean debug = false;
    private static final String TAG = "AUTO_LAYOUT";

    public static void e(String msg) {
        if (debug) {
            Log.e(TAG, msg);
        }
    }
}
