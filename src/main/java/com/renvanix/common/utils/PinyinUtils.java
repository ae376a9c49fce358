package com.renvanix.common.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import net.sourceforge.pinyin4j.multipinyin.MultiPinyinConfig;

/**
 * Pinyin of Chinese text (lower case, no tones), through pinyin4j. Other characters stay as they
 * are.
 */
public class PinyinUtils {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** A dictionary of words whose characters are read differently (pinyin4j's multi-pinyin file). */
    public static void initDictionary(String path) {
        if (PinyinUtils.class.getResource(path) != null) {
            MultiPinyinConfig.multiPinyinPath = PinyinUtils.class.getResource(path).getPath();
        }
    }

    /** "张三" gives "zhangsan", "Tom" stays "Tom"; null gives "". */
    public static String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        try {
            return PinyinHelper.toHanYuPinyinString(text, FORMAT, "", true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return text;
        }
    }

    /** The first letter of each character's pinyin: "张三" gives "zs", "Tom" stays "Tom". */
    public static String getPinyinInitials(String text) {
        StringBuilder builder = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            String[] pinyin;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                pinyin = null;
            }
            builder.append(pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty() ? pinyin[0].charAt(0) : c);
        }
        return builder.toString();
    }
}
