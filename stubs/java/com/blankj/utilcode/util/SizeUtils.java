// Stand-in for AndroidUtilCode (com.blankj.utilcode): dp to pixel sizes.
package com.blankj.utilcode.util;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float density = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
