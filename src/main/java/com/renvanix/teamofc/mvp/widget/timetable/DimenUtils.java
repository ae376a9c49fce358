package com.renvanix.teamofc.mvp.widget.timetable;

import android.content.Context;

/**
 * Sizes for the timetable: dp in pixels, and the screen's width.
 */
class DimenUtils {

    static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
