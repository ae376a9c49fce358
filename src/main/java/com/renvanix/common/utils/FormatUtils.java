/*
 * Converts dp to pixels with the context's display metrics and shortens counts to a k form through
 * roundUpToDecimals, plus a percent-sign substitution for text.
 */
package com.renvanix.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class FormatUtils {
    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                r.getDisplayMetrics()
        );

    }

    /**
     * 多少k
     */
    public static final String formatCount(int var) {
        // Below 1000 the number is shown as is; 1000 to 9899 keeps one decimal, e.g. 2000 gives
        // "2.0k" and 1234 gives "1.3k"; 9900 to 9999 is a fixed "10k"; from 10000 the thousands
        // are truncated, e.g. 15600 gives "15k".
        if (var < 1000) {
            return String.valueOf(var);
        } else if (var < 9900) {
            double iNum = (double) var / 1000;
            return roundUpToDecimals(iNum, 1) + "k";
        } else if (var < 10000) {
            return "10k";
        } else {
            return (var / 1000 + "k");
        }
    }

    /**
     * 接收一个 double，保留小数位数，returns 一个 double.
     */
    public static Double roundUpToDecimals(Double num, Integer decimals) {
        Double ret = num * Math.pow(10, decimals);
        // When the scaled value is not whole, 1 is added before scaling back and the text is cut
        // after decimals digits, e.g. 1.234 with 1 decimal becomes 12.34, then 1.334, then 1.3; a
        // whole scaled value returns num unchanged.
        if ((Math.abs(ret - Math.round(ret))) > 0) {
            num = (ret + 1) / Math.pow(10, decimals);
            //保留 decimals 位
            String numStr = String.valueOf(num);
            if (numStr.indexOf(".") > 0) {
                numStr = numStr.substring(0, numStr.indexOf(".") + decimals + 1);
                num = Double.parseDouble(numStr);
            } else {
                num = Double.parseDouble(numStr);
            }
        }
        return num;
    }

    public static String escapePercent(String data) {
        try {
            // A null argument throws inside the try, so the trace is printed and null is returned.
            return data.replaceAll("%", "#dnpercent#");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

}
