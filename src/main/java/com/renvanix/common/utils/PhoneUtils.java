/*
 * Validates and formats phone numbers. isPhoneNumber accepts a string that passes either the
 * 11-digit mobile pattern or the 8-digit local pattern, and formatPhoneNumber adds spaces to 11-
 * or 8-character input.
 */
package com.renvanix.common.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 关于Phone对象相关工具类
 */

public class PhoneUtils {

    /**
     * 校验手机号码是不是正确
     */
    public static boolean isPhoneNumber(String phoneNumber) throws PatternSyntaxException {
        boolean b;
        // Both checks call Pattern.matcher, so a null input throws NullPointerException instead of
        // returning false.
        if (isMobileNumber(phoneNumber) || isLocalNumber(phoneNumber)) {
            b = true;
        } else {
            b = false;
        }
        return b;
    }


    /**
     * 手机号码（13x、15x、18x、170-178、147号段）
     */
    public static boolean isMobileNumber(String mobileNumber) throws PatternSyntaxException {
        // Example: "13812345678" matches (138 plus eight digits). "14612345678" fails because 147
        // is the only 14x prefix, and "17912345678" fails because 17x allows only 0 to 8.
        String regExp = "^((13[0-9])|(15[0-9])|(18[0-9])|(17[0-8])|(147))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(mobileNumber);
        return m.matches();
    }


    /**
     * 固定电话(无需验证首位0的)
     */
    public static boolean isLocalNumber(String localNumber) throws PatternSyntaxException {
        // Eight digits whose first digit is not 0: "62345678" matches, while "02345678" and
        // "6234567" do not.
        String regExp = "^(1|2|3|4|5|6|7|8|9)\\d{7}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(localNumber);
        return m.matches();
    }

    /**
     * 手机号码格式化用空格每隔四位分隔开
     * @param phone 手机号
     * @return 手机号分成3-4-4
     * 或者座机号码显示4-4格式
     */
    public static String formatPhoneNumber(String phone){
        String phoneNew;
        if (TextUtils.isEmpty(phone)){
            phoneNew = "";
        }else {
            StringBuilder stringBuilder = new StringBuilder();
            // A space is added when the builder holds 3 characters and again at 8 (3 digits, a
            // space, 4 digits), so "13812345678" becomes "138 1234 5678".
            if (phone.length() == 11) {
                for (int i = 0; i < phone.length(); i++) {
                    if (stringBuilder.length() == 3 || stringBuilder.length() == 8) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(phone.charAt(i));
                }
            }else if (phone.length() == 8){
                for (int i = 0; i < phone.length(); i++) {
                    // "62345678" becomes "6234 5678".
                    if(stringBuilder.length() == 4){
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(phone.charAt(i));
                }
            }
            // Any length other than 11 or 8 leaves the builder empty and returns "".
            phoneNew = stringBuilder.toString();
        }
        return phoneNew;
    }
}
