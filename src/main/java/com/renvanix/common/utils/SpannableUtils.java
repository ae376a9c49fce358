/*
 * Joins text parts into one SpannableString and sizes each part with an AbsoluteSizeSpan in dip.
 * The two- and three-part builders place their ranges at fixed offsets from the end of the joined
 * text. buildSpanWithSize splits at the length of its first part.
 */
package com.renvanix.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

/**
 * Spannable 特殊字体相关工具类
 */

public class SpannableUtils {

    public static SpannableString buildTwoPartSpan(String price, String unit){

        String total = price + " " + unit;

        SpannableString spannableString2 = new SpannableString(total);

        spannableString2.setSpan(new AbsoluteSizeSpan(11, true), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With price "12" and unit "abc", total "12 abc" has length 6. Characters 0 to 2 are 11dp,
        // 2 to 4 (" a") are 18dp and 4 to 6 are 11dp, so only the unit's last two characters stay
        // small.
        spannableString2.setSpan(new AbsoluteSizeSpan(18, true), price.length(), total.length() - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(11, true), total.length() - 2, total.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        return spannableString2;

    }

    public static SpannableString buildThreePartSpan(String income, String netIncome, String unit){

        String total = income + " " + netIncome + " " + unit;

        SpannableString spannableString2 = new SpannableString(total);

        spannableString2.setSpan(new AbsoluteSizeSpan(11, true), 0, income.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With income "100", netIncome "80" and unit "ab", total has length 9. The 11dp range
        // covers 0 to 3 and the 18dp range covers 3 to 7.
        spannableString2.setSpan(new AbsoluteSizeSpan(18, true), income.length(), total.length() - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This range covers the last eight characters and overlaps the 18dp range. For a total
        // shorter than 8 the start is negative, and setSpan throws IndexOutOfBoundsException.
        spannableString2.setSpan(new AbsoluteSizeSpan(11, true), total.length() - 8, total.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        return spannableString2;
    }

    /**
     * 前段文字使用指定字号，后段文字固定为14
     *
     * @param timesNum     前段文字
     * @param inOrOut      后段文字
     * @param timesNumSize 前段文字字号
     */
    public static SpannableString buildSpanWithSize(String timesNum,  String inOrOut, int timesNumSize){
        // An empty or null first part returns an empty string with no spans, even when inOrOut has
        // text.
        if(TextUtils.isEmpty(timesNum)){
            return new SpannableString("");
        }
        // A null inOrOut is concatenated as the text "null" and gets the 14dp span.
        String total = timesNum + inOrOut;
        SpannableString spannableString2 = new SpannableString(total);

        spannableString2.setSpan(new AbsoluteSizeSpan(timesNumSize, true), 0, timesNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString2.setSpan(new AbsoluteSizeSpan(14, true), timesNum.length(), total.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString2;

    }
}
