package main.java.com.netease.nim.demo.mvp.widget.cn;

import com.renvanix.common.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns items into their pinyin form.
 */
public class CNPinyinUtils {

    /** The items with their pinyin, in the given order. */
    public static <T extends CN> ArrayList<CNPinyin<T>> toCNPinyinList(List<T> list) {
        ArrayList<CNPinyin<T>> out = new ArrayList<>();
        for (T item : list) {
            String text = item.chinese() == null ? "" : item.chinese();
            out.add(new CNPinyin<>(item, PinyinUtils.getPinyin(text), PinyinUtils.getPinyinInitials(text)));
        }
        return out;
    }
}
