// Stand-in for the framework's ToastUtils: a short toast on the current application.
package com.jess.arms.utils;

import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        Toast.makeText(AppManager.getAppManager().getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
