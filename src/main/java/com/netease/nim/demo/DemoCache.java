package com.netease.nim.demo;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The signed-in IM account of this run, and the default status bar notification settings.
 */
public class DemoCache {
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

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
}
