/*
 * Holds one comparison row: a type name, two display flags, and two lists of attribute entries for
 * the left and right sides. The flags are fixed at construction and can change later through
 * setters, while the name and lists start null until set.
 */
package com.renvanix.salestls.mvp.bean;

import java.util.List;

/**
 *  对比标题
 */
public class ProductComparedBean {

    private String typeName;
    private boolean isDisplayScore;
    private boolean isCkShow;
    /**
     * Both sides use the same element type, and nothing here keeps the two lists the same length.
     */
    private List<AdditionalAttributesBean> lefttList;
    private List<AdditionalAttributesBean> rightList;

    public boolean isCkShow() {
        return isCkShow;
    }

    public void setCkShow(boolean ckShow) {
        isCkShow = ckShow;
    }

    /**
     * The only constructor takes both flags, so there is no no-argument constructor; typeName and
     * both lists stay null until their setters run.
     */
    public ProductComparedBean(boolean isDisplayScore, boolean isCkShow) {
        this.isDisplayScore = isDisplayScore;
        this.isCkShow = isCkShow;
    }

    public boolean isDisplayScore() {
        return isDisplayScore;
    }

    public void setDisplayScore(boolean displayScore) {
        isDisplayScore = displayScore;
    }

    public List<AdditionalAttributesBean> getLefttList() {
        return lefttList;
    }

    public void setLefttList(List<AdditionalAttributesBean> lefttList) {
        this.lefttList = lefttList;
    }

    public List<AdditionalAttributesBean> getRightList() {
        return rightList;
    }

    public void setRightList(List<AdditionalAttributesBean> rightList) {
        this.rightList = rightList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
