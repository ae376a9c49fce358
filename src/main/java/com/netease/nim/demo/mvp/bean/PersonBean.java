/*
 * Holds one contact for the sorted list. The constructor works out an abbreviation and an
 * upper-case initial from the name, once. compareTo orders beans by those two values and puts
 * abbreviations that start with "#" last. The letters field is set separately by callers and plays
 * no part in ordering.
 */
package main.java.com.netease.nim.demo.mvp.bean;

import com.renvanix.common.utils.PinyinUtils;

import java.util.Arrays;

import main.java.com.netease.nim.demo.mvp.widget.ChineseInitials;
import main.java.com.netease.nim.demo.mvp.widget.cn.CN;

/**
 * @Description:人员
 */

public class PersonBean implements Comparable<PersonBean>, CN {
    private String letters;

    private String name;
    private String accid;
    private String Avatar;
    private String type;
    /**
     * Allowed initials; a first pinyin character outside these 26 upper-case letters falls back to
     * "#".
     */
    private String[] index = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P"
            , "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final String mAbbreviation;
    private final String mInitial;

    /**
     * The initial is the first pinyin character upper-cased, kept only if it is in index. So
     * pinyin "zhang" gives "Z", null or empty pinyin gives "#", and "3d" gives "3", which is not
     * in index and becomes "#".
     */
    public PersonBean(String name, String accid, String avatar,String type) {
        this.name = name;
        this.accid = accid;
        this.Avatar = avatar;
        this.type=type;
        mAbbreviation = ChineseInitials.getInitials(name);
        String pinyin = PinyinUtils.getPinyin(name);
        String m = "#";
        if (pinyin != null && pinyin.length() != 0) {
            m = pinyin.substring(0, 1).toUpperCase();
        }
        if (!Arrays.asList(index).contains(m)) {
            mInitial = "#";
        } else {
            mInitial = m;
        }
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccid() {
        return accid == null ? "" : accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getLetters() {
        return letters == null ? "" : letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitial() {
        return mInitial;
    }

    @Override
    public int compareTo(PersonBean t) {
        // Equal abbreviations compare as 0. Otherwise, if exactly one side starts with "#", that
        // side sorts after the other, so "#a" against "ZS" returns 1. If both or neither start
        // with "#", the initials decide.
        if (mAbbreviation.equals(t.mAbbreviation)) {
            return 0;
        } else {
            boolean m = mAbbreviation.startsWith("#");
            boolean n = t.mAbbreviation.startsWith("#");
            if (m ^ n) {
                if (m) {
                    return 1;
                } else {
                    return -1;
                }
            } else {
                return getInitial().compareTo(t.getInitial());
            }
        }
    }

    @Override
    public String chinese() {
        return name;
    }

    public String getAbbreviation() {
        return mAbbreviation == null ? "" : mAbbreviation;
    }

    public String getAvatar() {
        return Avatar == null ? "" : Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }
}
