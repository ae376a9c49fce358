/*
 * Checks each item's text first and records where the keyword sits; only when it isn't there are
 * the initials and pinyin tried.
 */
package main.java.com.netease.nim.demo.mvp.widget.cn;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the items whose text contains the keyword, or whose pinyin or initials start with it
 * (case ignored).
 */
public class CNPinyinFilter {

    public static <T extends CN> ArrayList<CNPinyinIndex<T>> filter(List<CNPinyin<T>> list, String keyword) {
        ArrayList<CNPinyinIndex<T>> out = new ArrayList<>();
        String key = keyword.toLowerCase(Locale.ROOT);
        for (CNPinyin<T> item : list) {
            String text = item.data.chinese() == null ? "" : item.data.chinese();
            int at = text.toLowerCase(Locale.ROOT).indexOf(key);
            // A text hit keeps its range: "ab" in "xabc" gives 1 to 3, while pinyin or initials
            // hits get 0 to 0. An empty keyword matches every item at 0.
            if (at >= 0) {
                out.add(new CNPinyinIndex<>(item, at, at + key.length()));
            } else if (item.initials.toLowerCase(Locale.ROOT).startsWith(key)
                    || item.pinyin.toLowerCase(Locale.ROOT).startsWith(key)) {
                out.add(new CNPinyinIndex<>(item, 0, 0));
            }
        }
        return out;
    }
}
