/*
 * Builds random alphanumeric strings with SecureRandom, and a three-part set of random text,
 * offset timestamp and a check value derived from both.
 */
package com.renvanix.common.utils;

import java.security.SecureRandom;

public class RandomUtils {
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * 获取随机字符串
     */
    public static String randomString(int length) {
        String str = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ";
        String returnStr = "";
        for (int i = 0; i < length; i++) {
            returnStr += str.charAt(RANDOM.nextInt(str.length()));
            // Every occurrence of the picked character is removed from the pool, so no character
            // repeats; asking for more characters than the pool holds ends in nextInt(0), which
            // throws.
            str = str.replaceAll(returnStr.substring(returnStr.length() - 1), "");
        }
        return returnStr;
    }


    /**
     * 构建有签名验证、时间验证、随机数验证的请求参数
     *
     * @return 随机数，时间戳，验证token
     */
    public static String[] buildSignedParams() {
        long k = Long.valueOf("41");
        String[] res = new String[3];
        res[0] = RandomUtils.randomString(Integer.valueOf("41"));
        res[1] = String.valueOf(com.blankj.utilcode.util.TimeUtils.getNowMills() / 1000 + 28800);
        for (int i = 0; i < res[0].length(); i++) {
            // A shift-and-add hash over the 41 random characters, seeded with 41; the check value
            // is this hash ANDed with the timestamp, which is the current Unix seconds plus 28800.
            k += ((k << 5) & 0x7fffffffL) + (byte) res[0].charAt(i);
        }
        res[2] = String.valueOf(Long.valueOf(res[1]) & k);
        return res;
    }
}
