// Stand-in for AndroidUtilCode (com.blankj.utilcode): toasts on the main thread, with one shared gravity setting.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
    }

    /** Applies to the toasts shown from now on, including one asked for just before on the main thread. */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(int resId) {
        show(Utils.getApp().getText(resId), Toast.LENGTH_LONG);
    }

    /** Shows the layout as a short toast and returns its view, for the caller to fill. */
    public static View showCustomShort(int layoutId) {
        final View view = LayoutInflater.from(Utils.getApp()).inflate(layoutId, null);
        HANDLER.post(() -> {
            cancel();
            sToast = new Toast(Utils.getApp());
            sToast.setView(view);
            sToast.setDuration(Toast.LENGTH_SHORT);
            showCurrent();
        });
        return view;
    }

    private static void show(final CharSequence text, final int duration) {
        HANDLER.post(() -> {
            cancel();
            sToast = Toast.makeText(Utils.getApp(), text == null ? "null" : text, duration);
            showCurrent();
        });
    }

    private static void showCurrent() {
        if (sGravity != -1) {
            sToast.setGravity(sGravity, sXOffset, sYOffset);
        }
        sToast.show();
    }

    private static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
