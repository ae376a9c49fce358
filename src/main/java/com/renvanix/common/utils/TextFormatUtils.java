/*
 * Converts integers of one to five digits into Chinese numerals by writing the leading digit and
 * unit, then recursing on the remainder. It also formats a byte count with two decimals in B, KB,
 * MB or G.
 */
package com.renvanix.common.utils;

import java.util.Locale;

public class TextFormatUtils {

    /**
     * 将数字转化为中文 例如:转化前：11  转化后: 十一
     */
    public static String toChineseNumber(int chineseNumber) {
        String chineseNumberStr = String.valueOf(chineseNumber);
        String chineseNUm = "";
        // digitToChinese gives "" for 0, so toChineseNumber(0) returns "". Numbers of six or more
        // digits match no branch and also return "".
        if (chineseNumberStr.length() == 1) {
            chineseNUm += digitToChinese(chineseNumber);
        } else if (chineseNumberStr.length() == 2) {
            String first = chineseNumberStr.substring(0, 1);
            // A leading 1 is written as "十" alone: 12 gives "十二", while 25 gives "二十五" and 20
            // gives "二十".
            if (first.equals("1")) {
                chineseNUm += "十";
            } else {
                chineseNUm += digitToChinese(chineseNumber / 10) + "十";
            }
            if (chineseNumberStr.substring(1).equals("0")) {
                return chineseNUm;
            } else {
                chineseNUm += toChineseNumber(chineseNumber % 10);
            }
        } else if (chineseNumberStr.length() == 3) {
            chineseNUm += digitToChinese(chineseNumber / 100) + "百";
            String num2 = String.valueOf(chineseNumber % 100);//处理零的问题
            // A remainder with fewer digits than the place needs adds "零". For example, 105 has
            // remainder "5", giving "一百零五", and 100 returns "一百".
            if (num2.length() < 2 && !num2.equals("0")) {
                chineseNUm += "零";
            }
            if (num2.equals("0")) {
                return chineseNUm;
            } else {
                // "一" is added when the remainder is 10 to 19, because the two-digit branch drops
                // the leading one. For example, 110 becomes "一百" plus "一" plus "十", giving "一百一十".
                chineseNUm += (chineseNumber % 100 / 10 == 1 ? "一" : "") + toChineseNumber(chineseNumber % 100);
            }
        } else if (chineseNumberStr.length() == 4) {
            chineseNUm += digitToChinese(chineseNumber / 1000) + "千";
            String num2 = String.valueOf(chineseNumber % 1000);//处理零的问题
            if (num2.length() < 3 && !num2.equals("0")) {
                chineseNUm += "零";
            }
            if (num2.equals("0")) {
                return chineseNUm;
            } else {
                // % 1000 / 10 equals 1 only for remainders 10 to 19. For example, 1015 becomes
                // "一千" + "零" + "一" + "十五", and 1105 becomes "一千一百零五".
                chineseNUm += (chineseNumber % 1000 / 10 == 1 ? "一" : "") + toChineseNumber(chineseNumber % 1000);
            }
        } else if (chineseNumberStr.length() == 5) {
            // Uses "萬" as the ten-thousand unit, so 20000 gives "二萬".
            chineseNUm += digitToChinese(chineseNumber / 10000) + "萬";
            String num2 = String.valueOf(chineseNumber % 10000);//处理零的问题
            if (num2.length() < 4 && !num2.equals("0")) {
                chineseNUm += "零";
            }
            if (num2.equals("0")) {
                return chineseNUm;
            } else {
                chineseNUm += (chineseNumber % 10000 / 10 == 1 ? "一" : "") + toChineseNumber(chineseNumber % 10000);
            }
        }
        return chineseNUm;
    }

    /**
     * Maps 1 to 9 to their characters; 0 and any other value give "".
     */
    private static String digitToChinese(int digit) {
        String num;
        switch (digit) {
            case 1:
                num = "一";
                break;
            case 2:
                num = "二";
                break;
            case 3:
                num = "三";
                break;
            case 4:
                num = "四";
                break;
            case 5:
                num = "五";
                break;
            case 6:
                num = "六";
                break;
            case 7:
                num = "七";
                break;
            case 8:
                num = "八";
                break;
            case 9:
                num = "九";
                break;
            default:
                num = "";
                break;
        }
        return num;
    }

    /**
     * 获取不同单位的文件大小。
     * 单位：B、KB、MB、G，
     */
    public static String formatFileSize(long size) {
        // A negative size returns a message instead of a formatted size.
        if (size < 0) {
            return "shouldn't be less than zero!";

        } else if (size < 1024) {
            return String.format(Locale.getDefault(), "%.2fB", (double) size);

        } else if (size < 1024 * 1024) {
            // Example: 1536 gives "1.50KB". The decimal separator follows the default locale.
            return String.format(Locale.getDefault(), "%.2fKB", (double) size / 1024);

        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", (double) size / (1024 * 1024));

        } else {
            // 1024*1024*1024 is 2^30, which fits in an int. Sizes of 1 GiB and above fall through
            // to G.
            return String.format(Locale.getDefault(), "%.2fG", (double) size / (1024 * 1024 * 1024));
        }
    }

}
