/*
 * Static helpers that read the display through the application context: screen width and height in
 * pixels from the default display's metrics, and dp-to-pixel conversion by density.
 */
package com.renvanix.salestls.mvp.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * 获取屏幕宽
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds the result: density 2.75 and 10dp give 27.5 + 0.5
        // = 28. The cast truncates toward zero, so -10dp gives -27.
        return (int) (dipValue * scale + 0.5f);
    }
}
