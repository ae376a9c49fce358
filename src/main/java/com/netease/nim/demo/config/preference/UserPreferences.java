/*
 * Keeps the notification toggle and a status bar notification config in the "UserPreferences"
 * file. The config is stored as Gson JSON.
 */
package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM notification settings, kept on the device.
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    public static boolean getNotificationToggle() {
        // Defaults to true, so notifications count as on until something writes false under this
        // key.
        return shared().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = shared().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // Null when nothing has been saved. Saving a null config writes the text "null", which
        // Gson also reads back as null.
        return json == null ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Replaces the whole stored config with the new JSON, so fields left unset on the passed
        // object are not kept from the old one.
        shared().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, new Gson().toJson(config)).apply();
    }

    private static SharedPreferences shared() {
        return Utils.getApp().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE);
    }
}
