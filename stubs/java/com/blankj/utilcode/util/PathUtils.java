// Stand-in for AndroidUtilCode (com.blankj.utilcode): storage paths.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class PathUtils {
    private PathUtils() {
    }

    /** The root of the external storage. */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The app's own cache folder in internal storage. */
    public static String getInternalAppCachePath() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }
}
