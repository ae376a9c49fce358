package main.java.com.netease.nim.demo.mvp.widget.cn;

import java.io.Serializable;

/**
 * A search hit: the item and where the keyword was found in its text (start, end).
 */
public class CNPinyinIndex<T extends CN> implements Serializable {
    public final CNPinyin<T> cnPinyin;
    public final int start;
    public final int end;

    CNPinyinIndex(CNPinyin<T> cnPinyin, int start, int end) {
        this.cnPinyin = cnPinyin;
        this.start = start;
        this.end = end;
    }
}
