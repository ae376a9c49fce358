package main.java.com.netease.nim.demo.mvp.widget.cn;

import java.io.Serializable;

/**
 * An item with the pinyin of its text: the whole pinyin, its initials and the first letter ("#" for
 * anything that isn't A-Z). Items sort by first letter, "#" last, then by pinyin.
 */
public class CNPinyin<T extends CN> implements Serializable, Comparable<CNPinyin<T>> {
    public final T data;
    public final String pinyin;
    public final String initials;
    public final char firstChar;

    CNPinyin(T data, String pinyin, String initials) {
        this.data = data;
        this.pinyin = pinyin;
        this.initials = initials;
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        this.firstChar = first >= 'A' && first <= 'Z' ? first : '#';
    }

    @Override
    public int compareTo(CNPinyin<T> o) {
        if (firstChar != o.firstChar) {
            return firstChar == '#' ? 1 : o.firstChar == '#' ? -1 : firstChar - o.firstChar;
        }
        return pinyin.compareTo(o.pinyin);
    }
}
