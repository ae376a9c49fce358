package com.netease.nim.demo;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The signed-in IM account of this run, the app's context, and the default status bar notification settings.
 */
public class DemoCache {
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

    /** The application's context. */
    public static Context getContext() {
        return Utils.getApp();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
        }
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }
}
