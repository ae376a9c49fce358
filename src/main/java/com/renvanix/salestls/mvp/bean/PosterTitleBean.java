/*
 * Holds one title entry as an int id and a name, each with a plain getter and setter.
 */
package com.renvanix.salestls.mvp.bean;

/**
 * 有看头（海报）--- 标题
 */
public class PosterTitleBean {
    private int iCateId;
    private String sName;

    public int getICateId() {
        return iCateId;
    }

    public void setICateId(int iCateId) {
        this.iCateId = iCateId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

}
