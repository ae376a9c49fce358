// Stand-in for AndroidUtilCode (com.blankj.utilcode): unit and image conversions.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        return ImageUtils.drawable2Bitmap(drawable);
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        return ImageUtils.bitmap2Bytes(bitmap, format);
    }

    public static byte[] drawable2Bytes(Drawable drawable, Bitmap.CompressFormat format) {
        return drawable == null ? null : bitmap2Bytes(drawable2Bitmap(drawable), format);
    }

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int px2dp(float pxValue) {
        float density = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }
}
