/*
 * Keeps the last IM account and token as strings in the app-wide "Demo" preferences file, which is
 * reached through Utils.getApp(), so callers pass no Context. Writes use apply. Each value is
 * therefore visible to reads in this process at once, while the disk write finishes in the
 * background.
 */
package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The IM account and token of the last sign-in, kept on the device.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        // Saving null removes the key, so getUserAccount then returns null.
        shared().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        return shared().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        shared().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return shared().getString(KEY_USER_TOKEN, null);
    }

    private static SharedPreferences shared() {
        return Utils.getApp().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
