/*
 * Stretches a short label to a given width, counted in characters, by putting a horizontally
 * scaled full-width space between each pair of characters.
 */
package com.renvanix.common.widget;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;

public class SpacedTextBuilder {
    private static int count = 0;
    private static double ratio = 0.0;

    /**
     * @param str      要拉伸的字符
     * @param overDraw 拉伸的总长度
     */
    public static SpannableStringBuilder spreadText(String str, int overDraw) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        char[] chars;
        if (!TextUtils.isEmpty(str)) {
            chars = str.toCharArray();
        } else return stringBuilder;
        // A single char has no gap to widen, and text already at or beyond overDraw is returned
        // without spacing.
        if (chars.length < overDraw && chars.length != 1) {
            int charLength = chars.length;
            // The missing width is split evenly over the gaps: "姓名" with overDraw 4 gives (4 - 2)
            // / 1 = 2, so one space is scaled to two ems.
            float mTextSize = (overDraw - charLength) / (float) (charLength - 1);
            for (int i = 0; i < charLength; i++) {
                stringBuilder.append(chars[i]);
                if (i != charLength - 1) {     // no spacer after the last char
                    SpannableString sx1 = new SpannableString("　"); // 全角空格1em
                    ScaleXSpan ssp = new ScaleXSpan(mTextSize);
                    sx1.setSpan(ssp, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.append(sx1);
                }
            }
        } else return stringBuilder.append(str);
        return stringBuilder;
    }
}
