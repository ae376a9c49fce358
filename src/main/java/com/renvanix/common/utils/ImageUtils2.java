package com.renvanix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.R;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.event.DownLoadEvent;
import com.renvanix.common.widget.image.loader.ImageLoader2;

import org.simple.eventbus.EventBus;

import java.io.File;

/**
 * Avatars, screenshots of views saved to the gallery, and H5 pages opened in the web screen.
 */
public class ImageUtils2 {

    /** A customer's avatar, round, with a placeholder by gender (2 is female). */
    public static void loadHeadImage(Context context, String url, int gender, ImageView view) {
        ImageLoader2.with(context).load(url)
                .placeholder(gender == 2 ? R.drawable.ioc_client_head_girl : R.drawable.ioc_client_head_men)
                .circle().into(view);
    }

    /** The signed-in user's (or a member's) avatar, round. */
    public static void loadLoginHeadImage(Context context, String url, ImageView view) {
        ImageLoader2.with(context).load(url).placeholder(R.drawable.ioc_login_head_xwd).circle().into(view);
    }

    /** Saves what the view shows to the gallery, asking for the storage permission first. */
    public static void saveViewScreenshot(Context context, View view) {
        ImageUtils.saveBitmapWithPermission(context, drawView(view));
    }

    public static void saveViewScreenshotDuplicate(Context context, View view) {
        saveViewScreenshot(context, view);
    }

    /**
     * Saves the bitmap to the gallery and tells the screen where (DownLoadEvent). type 0 is the
     * only kind of picture the screens save.
     */
    public static void saveBitmapAndNotify(Activity activity, Bitmap bitmap, int type) {
        File file = ImageUtils.saveBitmapToFile(activity, bitmap);
        EventBus.getDefault().post(new DownLoadEvent(file == null ? null : file.getAbsolutePath()));
    }

    /** Opens an H5 page (a key under the H5 root, or a full address) in the web screen. */
    public static void openWebPage(String url) {
        ARouter.getInstance().build("/common/web").withString("url", AppConfig.getUrl(url)).navigation();
    }

    public static void openLink(Context context, String url) {
        ARouter.getInstance().build("/common/web").withString("url", url).navigation(context);
    }

    private static Bitmap drawView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
