// Stand-in for AndroidUtilCode (com.blankj.utilcode): text checks.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private RegexUtils() {
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && input.length() > 0 && EMAIL.matcher(input).matches();
    }
}
