/*
 * Describes one row of a multi-type list. getItemType, required by MultiItemEntity, returns
 * itemType so the adapter can choose a layout for the row. The other fields hold a name/value
 * pair, left and right name/value pairs, and background, basic, click and mark flags. Every field
 * is a primitive or an immutable String, so the shallow copy made by clone can be changed without
 * touching the original.
 */
package com.renvanix.salestls.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 基本属性
 */
public class BasicAttributesBean implements MultiItemEntity, Serializable, Cloneable {


    /**
     * 背景
     */
    private boolean isBackground;

    /**
     * 基本显示可操作文本 则为true
     */
    private boolean isBasic;

    /**
     * type is separate from itemType, and only itemType is returned by getItemType.
     */
    private int type;

    public boolean isBackground() {
        return isBackground;
    }

    public void setBackground(boolean background) {
        isBackground = background;
    }

    public boolean isBasic() {
        return isBasic;
    }

    public void setBasic(boolean basic) {
        isBasic = basic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * super.clone cannot fail because the class implements Cloneable, yet the checked exception is
     * still declared, so callers must catch or rethrow it.
     */
    @Override
    public BasicAttributesBean clone() throws CloneNotSupportedException {
        return (BasicAttributesBean)super.clone();
    }

    public BasicAttributesBean() {
    }

    /**
     * Sets only itemType, sAttName and sAttNameValu; for example, new BasicAttributesBean(1, "a",
     * "b") leaves type at 0, every other string null and isClick true.
     */
    public BasicAttributesBean(int itemType, String sAttName, String sAttNameValu) {
        this.itemType = itemType;
        this.sAttName = sAttName;
        this.sAttNameValu = sAttNameValu;
    }

    private int itemType;
    private String sAttName;

    public String getsAttNameValu() {
        return sAttNameValu;
    }

    public void setsAttNameValu(String sAttNameValu) {
        this.sAttNameValu = sAttNameValu;
    }

    /**
     * Gson reads this field from the JSON key sFieldCode. Renaming the field therefore keeps the
     * wire format, but changing the annotation changes it.
     */
    @SerializedName("sFieldCode")
    private String sAttNameValu;

    public String getsAttName() {
        return sAttName;
    }

    public void setsAttName(String sAttName) {
        this.sAttName = sAttName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    private String sAttRightName;

    public String getsAttRightName() {
        return sAttRightName;
    }

    public void setsAttRightName(String sAttRightName) {
        this.sAttRightName = sAttRightName;
    }

    public String getsAttRightValue() {
        return sAttRightValue;
    }

    public void setsAttRightValue(String sAttRightValue) {
        this.sAttRightValue = sAttRightValue;
    }

    public String getsAttLeftName() {
        return sAttLeftName;
    }

    public void setsAttLeftName(String sAttLeftName) {
        this.sAttLeftName = sAttLeftName;
    }

    public String getsAttLeftValue() {
        return sAttLeftValue;
    }

    public void setsAttLeftValue(String sAttLeftValue) {
        this.sAttLeftValue = sAttLeftValue;
    }

    private String sAttRightValue;
    private String sAttLeftName;
    private String sAttLeftValue;
    /**
     * Starts true, so every new row counts as clickable until setClick(false) is called.
     */
    private boolean isClick = true;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    private boolean isLeftMark;
    private boolean isRightMark;

    public boolean isLeftMark() {
        return isLeftMark;
    }

    public void setLeftMark(boolean leftMark) {
        isLeftMark = leftMark;
    }

    public boolean isRightMark() {
        return isRightMark;
    }

    public void setRightMark(boolean rightMark) {
        isRightMark = rightMark;
    }
}
