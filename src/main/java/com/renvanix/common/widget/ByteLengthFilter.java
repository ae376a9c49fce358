/*
 * Limits an EditText to maxLength units, where a char at or below 255 counts as one unit and any
 * other char as two, and drops characters that its XML check rejects. filter first totals the
 * existing text outside the replaced range, then adds the incoming chars until the limit is
 * passed. It returns null to accept the input, a shortened prefix, or a copy with the rejected
 * chars removed.
 */
package com.renvanix.common.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class ByteLengthFilter implements InputFilter {
    int maxLength = 0;

    public ByteLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int i = 0;
        int j = 0;
        // 统计已有内容长度：单字节字符计 1，其余计 2
        while (j <= maxLength && i < dest.length()) {
            if (i >= dstart && i < dend) {
                // 将被替换的内容不计入长度
            } else if (dest.charAt(i) <= 255) {
                j++;
            } else {
                j += 2;
            }
            i++;
        }
        // 已有内容超出最大长度则截断
        if (j > maxLength) {
            return dest.subSequence(0, i - 1);
        }
        // 在已有长度上继续累计新输入字符的长度
        int z = 0;
        while (j <= maxLength && z < source.length()) {
            if (source.charAt(z) <= 255) {
                j++;
            } else {
                j += 2;
            }
            z++;
        }
        if (hasInvalidChar(source.toString())) {
            CharSequence kept = source.subSequence(0, j > maxLength ? z - 1 : z);
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < kept.length(); k++) {
                if (isValidXmlChar(kept.charAt(k))) {
                    sb.append(kept.charAt(k));
                }
            }
            return sb;
        }

        // 合计长度超出最大长度则截断新输入
        if (j > maxLength) {
            return source.subSequence(0, z - 1);
        }
        return null;
    }

    public static boolean hasInvalidChar(String xmlString) {
        boolean result = false;
        int length = xmlString.length();
        for (int i = 0; i < length; i++) {
            char ch = xmlString.charAt(i);
            if (!isValidXmlChar(ch)) {
                result = true;
                break;
            }
        }
        return result;
    }

    private static boolean isValidXmlChar(char ch) {
        return (ch == 0x0) || (ch == 0x9) || (ch == 0xA) || (ch == 0xD) || ((ch >= 0x20) && (ch <= 0xD7FF)) || ((ch >= 0xE000) && (ch <= 0xFFFD)) || ((ch >= 0x10000) && (ch <= 0x10FFFF));
    }

}
