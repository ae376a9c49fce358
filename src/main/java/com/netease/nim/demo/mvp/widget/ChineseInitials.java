package main.java.com.netease.nim.demo.mvp.widget;

import android.support.annotation.NonNull;
import android.text.TextUtils;

public class ChineseInitials {

    private static final char[] keys = {};
    private static char[] letters = {};

    // gbkCode lower bound
    private static int lowCode = 45217;
    // gbkCode upper bound
    private static int highCode = 63486;
    // corresponding gbkCode set
    private static final int[] codeTable = new int [keys.length + 1];

    static {
        for (int i = 0; i < keys.length; i ++) {
            codeTable[i] = gbkCode(keys[i]);
        }

        codeTable [keys.length] = highCode;
    }

    @NonNull
    public static String getInitials(String word) {
        return getInitials(word, '#');
    }

    @NonNull
    public static String getInitials(String word, char placeholder) {
        String enKey;
        if(TextUtils.isEmpty(word)) {
            enKey = placeholder + "";
        } else {
            StringBuilder builder = new StringBuilder();
            for(int i = 0; i < word.length(); i++) {
                builder.append(toInitial(word.charAt(i), placeholder));
            }
            enKey = builder.toString();
        }

        return enKey;
    }

    private static char toInitial(char one, char defaultChar) {
        char result = one;
        if(one >= 'a' && one <= 'z') { // in case characters are lower-case
            result = (char) (one - 'a' + 'A');
        } else if (one >= 'A' && one <= 'Z') { // upper-case
        } else {
            int index = gbkCode(one);
            if(index >= lowCode && index <= highCode) {
                index = searchIndex(index, codeTable);
                result = letters[index];
            } else {
                // codes outside the range fall back to the placeholder
                result = defaultChar;
            }
        }

        return result;
    }

    private static int gbkCode(char ch) {
        int code = 0;
        String str = ch + "";

        try {
            byte[] bytes = str.getBytes("");
            if(bytes.length >= 2) {
                code = (((bytes[0] << 8) & 0xff00) + (bytes[1] & 0xff));
            }
        } catch (Exception e) {
        }

        return code;
    }

    private static int searchIndex(int target, int[] searchArray) {
        return searchRange(target, searchArray, 0, searchArray.length - 1);
    }

    /**
     * Binary search for the range of searchArray that contains target.
     *
     * @param target     search key
     * @param searchArray  range search array
     * @param start       search start position
     * @param end      search end position
     * @return index of the range start
     */
    private static int searchRange(int target, int[] searchArray, int start, int end) {
        int index = (start + end) / 2;
        if (index == start || searchArray[index] == target) {
            return index;
        } else {
            if (searchArray[index] > target) {
                end = index;
            } else {
                start = index;
            }

            return searchRange(target, searchArray, start, end);
        }
    }

}
