// Stand-in for AndroidUtilCode (com.blankj.utilcode): screen size.
package com.blankj.utilcode.util;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
