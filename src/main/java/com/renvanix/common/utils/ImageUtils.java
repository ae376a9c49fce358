package com.renvanix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.ScrollView;

import com.renvanix.common.R;
import com.renvanix.common.event.ImageSaveEvent;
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

public class ImageUtils {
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
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                String path = PathUtils.getExternalStoragePath();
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
                ToastHelper.showToast(R.string.permiss_external_storage_fail);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedpermissions) {
                ToastHelper.showToast(R.string.permiss_external_storage_fail_goto_setting);
            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler());
    }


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
}
