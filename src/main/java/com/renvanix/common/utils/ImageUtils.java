/*
 * Renders views into ARGB_8888 bitmaps, writes them as PNG files in external storage, asks the
 * media scanner to index them and reports the outcome through toasts and EventBus events.
 * saveViewScreenshot passes drawView's bitmap to saveBitmapWithPermission, which writes only after
 * the storage permission is granted, while saveBitmapAndNotify writes at once through
 * saveBitmapToFile and posts the file path. Avatars load through ImageLoader2 with a placeholder
 * and a round crop, and web pages open through the /common/web ARouter route with the address in
 * the url extra.
 */
package com.renvanix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.R;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.event.DownLoadEvent;
import com.renvanix.common.event.ImageSaveEvent;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.blankj.utilcode.util.PathUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Avatars, screenshots of views saved to the gallery, and H5 pages opened in the web screen.
 */
public class ImageUtils {
    /**
     * The bitmap is as tall as the children's laid-out heights together, not the viewport, and
     * each child gets a white background first so unpainted areas are not transparent in the
     * image; a width or total height of 0 makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        int h=0;
        Bitmap bitmap;

        for(int i=0; i < scrollView.getChildCount(); i++)
        {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 申请存储权限后保存图片
     */
    public static void saveBitmapWithPermission(Context context, final Bitmap bitmap) {
        // context must be a FragmentActivity for RxPermissions; any other Context fails this cast
        // with ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                String path = PathUtils.getExternalStoragePath();
                // The name starts with System.nanoTime(), so repeated saves get distinct files; a
                // file of the same name is deleted before writing.
                String filepath = System.nanoTime() + "123.png";
                File file = new File(path, filepath);
                Log.e("TIKTOK", "保存图片" + path);
                if (file.exists()) {
                    file.delete();
                }
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                    // The scan broadcast makes the new PNG show up in the gallery; the success
                    // toast and ImageSaveEvent follow only when writing finished without an
                    // IOException, which is otherwise just printed.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                    ToastHelper.showSuccessToast(R.string.save_success);
                    EventBus.getDefault().post(new ImageSaveEvent());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedpermissions) {
                // A plain denial shows this toast; a denial with never ask again shows the one
                // that points to the settings.
                ToastHelper.showToast(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedpermissions) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler());
    }


    /**
     * Same write as the permission path, but without asking for storage permission and without
     * ImageSaveEvent; the File is returned whether or not the write succeeded.
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap) {
        String path = PathUtils.getExternalStoragePath();
        String filepath = System.nanoTime() + "1243.png";
        File file = new File(path, filepath);
        Log.e("TIKTOK", "保存图片" + path);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
            ToastHelper.showSuccessToast(R.string.save_success);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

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
        // drawView captures the view at its current laid-out size, so this belongs after layout.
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
        // The save toast comes from saveBitmapToFile; DownLoadEvent carries the absolute path of
        // the written file.
        File file = ImageUtils.saveBitmapToFile(activity, bitmap);
        EventBus.getDefault().post(new DownLoadEvent(file == null ? null : file.getAbsolutePath()));
    }

    /** Opens an H5 page (a key under the H5 root, or a full address) in the web screen. */
    public static void openWebPage(String url) {
        // The argument passes through AppConfig.getUrl before it goes into the url extra.
        ARouter.getInstance().build("/common/web").withString("url", AppConfig.getUrl(url)).navigation();
    }

    public static void openLink(Context context, String url) {
        // Unlike openWebPage, the address goes to the route as given, and navigation starts from
        // the passed context.
        ARouter.getInstance().build("/common/web").withString("url", url).navigation(context);
    }

    private static Bitmap drawView(View view) {
        // Math.max(1, ...) keeps createBitmap from throwing on a view that has no size yet, giving
        // a 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
