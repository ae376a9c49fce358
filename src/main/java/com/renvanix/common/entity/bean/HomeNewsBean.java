/*
 * Headline news entry with an int news id, a title and a category name.
 */
package com.renvanix.common.entity.bean;

/**
 * 头条实体类
 */
public class HomeNewsBean {

    /**
     * An int, the same type as iNewsId in CreateShareArticlesParam, so the value passes between
     * them without parsing.
     */
    private int iNewsId;
    private String sTitle;
    private String sCatName;

    public int getINewsId() {
        return iNewsId;
    }

    public void setINewsId(int iNewsId) {
        this.iNewsId = iNewsId;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSCatName() {
        return sCatName;
    }

    public void setSCatName(String sCatName) {
        this.sCatName = sCatName;
    }

}
