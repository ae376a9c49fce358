package com.netease.nim.demo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.ServerAddresses;

/**
 * A private IM deployment, when one is switched on and saved on the device: its server addresses and appkey.
 */
public class DemoPrivatizationConfig {
    private static final String KEY_ENABLE = "private_config_enable";
    private static final String KEY_SERVER_ADDRESSES = "private_config_json";
    private static final String KEY_APP_KEY = "private_config_appkey";

    /** The saved addresses, or null for the IM service's own servers. */
    public static ServerAddresses getServerAddresses(Context context) {
        SharedPreferences sp = shared(context);
        String json = sp.getString(KEY_SERVER_ADDRESSES, null);
        if (!sp.getBoolean(KEY_ENABLE, false) || TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, ServerAddresses.class);
    }

    /** The saved appkey, or null for the app's own. */
    public static String getAppKey(Context context) {
        SharedPreferences sp = shared(context);
        return sp.getBoolean(KEY_ENABLE, false) ? sp.getString(KEY_APP_KEY, null) : null;
    }

    private static SharedPreferences shared(Context context) {
        return context.getSharedPreferences("nim_demo_private_config", Context.MODE_PRIVATE);
    }
}
