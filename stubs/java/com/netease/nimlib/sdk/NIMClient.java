// Stand-in for the NetEase IM SDK's NIMClient: keeps the notification settings the app hands it.
package com.netease.nimlib.sdk;

public final class NIMClient {
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig statusBarConfig;

    private NIMClient() {
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }
}
