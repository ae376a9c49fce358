/*
 * Checks whether the app may post notifications by calling AppOpsManager.checkOpNoThrow through
 * reflection with the OP_POST_NOTIFICATION op code, the app's uid and its package name. Any
 * reflection or invocation failure is printed and reported as false.
 */
package com.renvanix.common.utils;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Notification相关工具类
 */

public class NotificationUtils {

    /**
     * 判断是否开启通知栏权限
     *
     * @return true(已启用); false(未启用)
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

        ApplicationInfo appInfo = context.getApplicationInfo();

        String pkg = context.getApplicationContext().getPackageName();

        int uid = appInfo.uid;


        Class appOpsClass = null;

        try {

            appOpsClass = Class.forName(AppOpsManager.class.getName());

            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);

            // Reflection reads the op code because the field is not reachable through the public
            // API.
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);

            // Only MODE_ALLOWED counts as enabled; every other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return false;

    }
}
