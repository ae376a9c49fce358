// Stand-in for AndroidUtilCode (com.blankj.utilcode): facts about the device.
package com.blankj.utilcode.util;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The device model, without blanks. */
    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim().replaceAll("\\s+", "");
    }
}
