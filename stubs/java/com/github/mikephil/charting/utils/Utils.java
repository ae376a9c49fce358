// Stand-in for MPAndroidChart's Utils: number formatting and the SDK level.
package com.github.mikephil.charting.utils;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Utils {
    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Rounds to the given digits, with thousands separators when asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        BigDecimal value = new BigDecimal(Float.toString(number)).setScale(digitCount, RoundingMode.HALF_UP);
        String pattern = separateThousands ? "%,." + digitCount + "f" : "%." + digitCount + "f";
        return String.format(java.util.Locale.US, pattern, value);
    }
}
