package com.renvanix.common.utils;

public class TextWidthUtils {

    /**
     * The width of text in half-width cells: an ASCII character takes one, any other character
     * (Chinese, full-width) two.
     */
    public static int getDisplayWidth(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            width += text.charAt(i) < 0x80 ? 1 : 2;
        }
        return width;
    }
}
