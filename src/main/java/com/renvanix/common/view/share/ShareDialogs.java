/*
 * Single shared entry point that opens ShareDialog or ShareDialog2 in several configurations. Each
 * method drops the request when the previous accepted one was at most 2000 ms ago. All methods
 * read and write the same lastShowTime, so a recent call of one kind also blocks the others. For
 * example, after a dialog opens at time t, a call at t + 2000 ms is ignored and one at t + 2001 ms
 * opens a new dialog.
 */
package com.renvanix.common.view.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ScrollView;

/**分享弹窗入口，2秒内只弹出一次*/
public class ShareDialogs {

    /**
     * Created lazily on the first getInstance call; the second null check inside the lock stops
     * two racing threads from each creating one.
     */
    private static ShareDialogs instance = null;
    /**
     * Epoch milliseconds of the last accepted request; the initial 0 lets the first call through.
     */
    private long lastShowTime = 0;

    public static ShareDialogs getInstance() {
        if (instance == null) {
            synchronized (ShareDialogs.class) {
                if (instance == null) {
                    instance = new ShareDialogs();
                }
            }
        }
        return instance;
    }

    public void showShare(Context context, String shareTitle, String shareDescription, String shareUrl) {
        long time = System.currentTimeMillis();
        // Strictly greater than 2000, so a call exactly 2000 ms later is still dropped; a dropped
        // call shows nothing and returns no signal.
        if (time - lastShowTime > 2000) {
            lastShowTime = time;
            new ShareDialog(context, shareTitle, shareDescription, shareUrl).show();
        }

    }

    /**
     * @param showSavePhoto 是否显示保存到相册
     * @param bcardAdded 是否加了bcard
     * @param showBCardControl 控制是否展示bcard
     */
    public void showShareWithFlags(Context context, String shareTitle, String shareDescription, String shareUrl, boolean showSavePhoto, boolean bcardAdded, boolean showBCardControl) {
        long time = System.currentTimeMillis();
        if (time - lastShowTime > 2000) {
            lastShowTime = time;
            new ShareDialog(context, shareTitle, shareDescription, shareUrl, showSavePhoto, bcardAdded, showBCardControl).show();
        }
    }

    public void showShareWithScreenshot(Context context, String shareTitle, String shareDescription, String shareUrl, boolean showSavePhoto, boolean bcardAdded, boolean showBcard, ScrollView screenshotView) {
        long time = System.currentTimeMillis();
        if (time - lastShowTime > 2000) {
            lastShowTime = time;
            new ShareDialog(context, shareTitle, shareDescription, shareUrl, showSavePhoto, bcardAdded, showBcard, screenshotView).show();
        }
    }

    /**
     * Opens ShareDialog2 rather than ShareDialog, under the same shared throttle.
     */
    public void showCardDialog(Context context, String shareTitle, String shareDescription, String shareUrl) {
        long time = System.currentTimeMillis();
        if (time - lastShowTime > 2000) {
            lastShowTime = time;
            new ShareDialog2(context, shareTitle, shareDescription, shareUrl).show();
        }

    }

    public void showShareWithWord(Context context, String shareTitle, String shareDescription, String shareUrl, boolean sendWord) {
        long time = System.currentTimeMillis();
        if (time - lastShowTime > 2000) {
            lastShowTime = time;
            new ShareDialog(context, shareTitle, shareDescription, shareUrl, sendWord).show();
        }

    }

    public void showBitmapShare(Context context, String shareTitle, String shareDescription, Bitmap bitmap, boolean isBitmapShare) {
        long time = System.currentTimeMillis();
        if (time - lastShowTime > 2000) {
            lastShowTime = time;
            // Shares a bitmap through ShareDialog2 instead of a URL.
            new ShareDialog2(context, shareTitle, shareDescription, bitmap, isBitmapShare).show();
        }

    }

    public void showMessageDialog(Context context, String shareTitle, String shareDescription, String shareUrl) {
        long time = System.currentTimeMillis();
        if (time - lastShowTime > 2000) {
            lastShowTime = time;
            // Opens the same dialog as showShare, under the same throttle.
            new ShareDialog(context, shareTitle, shareDescription, shareUrl).show();
        }
    }

    public void showOptionsDialog(Context context, String shareTitle, String shareDescription, String shareUrl, boolean sendWord, boolean showPoster, boolean bcardAdded, boolean showBcard, boolean isHuoKe) {
        long time = System.currentTimeMillis();
        if (time - lastShowTime > 2000) {
            lastShowTime = time;
            // Uses the collect-aware constructor, so the dialog adds a collect item; the false
            // argument keeps save-photo out of the second row.
            new ShareDialog(context, shareTitle, shareDescription, shareUrl, false, showPoster, bcardAdded, showBcard, isHuoKe).show();
        }

    }
}
