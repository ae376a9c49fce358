// Stand-in for the NetEase IM SDK's NIMClient: hands out the services and keeps the notification settings.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;

public final class NIMClient {
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig statusBarConfig;

    private NIMClient() {
    }

    /** The service of the given interface (FriendService, UserService, MsgService). */
    public static <T> T getService(Class<T> clazz) {
        if (clazz == FriendService.class) {
            return clazz.cast(FriendService.INSTANCE);
        }
        if (clazz == UserService.class) {
            return clazz.cast(UserService.INSTANCE);
        }
        if (clazz == MsgService.class) {
            return clazz.cast(MsgService.INSTANCE);
        }
        throw new IllegalArgumentException("no such IM service: " + clazz.getName());
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }
}
