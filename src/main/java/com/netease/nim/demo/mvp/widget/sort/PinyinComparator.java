/*
 * Sorts people by their index letters, with "#" after every other group, and within one group by
 * the pinyin of their names as returned by PinyinUtils.
 */
package main.java.com.netease.nim.demo.mvp.widget.sort;

import java.util.Comparator;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;

/**
 * Orders people by their index letter, "#" last, then by the pinyin of the name.
 */
public class PinyinComparator implements Comparator<PersonBean> {

    @Override
    public int compare(PersonBean o1, PersonBean o2) {
        // Example: "B" against "#" returns -1, so "B" comes first. Two "#" entries have equal
        // letters and fall through to the name comparison.
        if (!o1.getLetters().equals(o2.getLetters())) {
            if (o1.getLetters().equals("#")) {
                return 1;
            }
            if (o2.getLetters().equals("#")) {
                return -1;
            }
            return o1.getLetters().compareTo(o2.getLetters());
        }
        return com.renvanix.common.utils.PinyinUtils.getPinyin(o1.getName())
                .compareTo(com.renvanix.common.utils.PinyinUtils.getPinyin(o2.getName()));
    }
}
