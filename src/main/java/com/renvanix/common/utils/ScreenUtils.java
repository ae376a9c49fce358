package com.renvanix.common.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen orientation and size, read from the context's resources.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A screen the course catalogue pads below its last row: one held upright. */
    public static boolean isScreenSupported(Context context) {
        return !isLandscape(context);
    }

    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
