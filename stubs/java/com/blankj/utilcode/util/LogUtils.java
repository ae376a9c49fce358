// Stand-in for AndroidUtilCode (com.blankj.utilcode): logging under the calling class's name.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void v(Object... contents) {
        Log.v(tag(), text(contents));
    }

    public static void d(Object... contents) {
        Log.d(tag(), text(contents));
    }

    public static void i(Object... contents) {
        Log.i(tag(), text(contents));
    }

    public static void e(Object... contents) {
        Log.e(tag(), text(contents));
    }

    private static String tag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = stack.length > 2 ? stack[2].getClassName() : LogUtils.class.getName();
        name = name.substring(name.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }

    /**
     * This stub joins the contents with spaces, while AndroidUtilCode lists several contents as
     * args[i] = value lines inside a bordered block.
     */
    private static String text(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(contents[i]);
        }
        return sb.toString();
    }
}
