/*
 * Holds one list entry with an int id, an image string, a title and a long-image flag, and can go
 * through Java serialization.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * 有看头（海报）--- 图片列表bean
 */
public class PosterListBean implements Serializable {

    private int iExhPosterId;
    private String sImg;
    private String sTitle;
    /**
     * Set only through the constructor or setLongImg; no other accessor changes it.
     */
    private boolean isLongImg;

    public boolean isLongImg() {
        return isLongImg;
    }

    public void setLongImg(boolean longImg) {
        isLongImg = longImg;
    }

    /**
     * This is the only constructor, so every instance needs the flag up front; the id starts at 0
     * and the strings at null until their setters run.
     */
    public PosterListBean(boolean isLongImg) {
        this.isLongImg = isLongImg;
    }

    public int getIExhPosterId() {
        return iExhPosterId;
    }

    public void setIExhPosterId(int iExhPosterId) {
        this.iExhPosterId = iExhPosterId;
    }

    public String getSImg() {
        return sImg;
    }

    public void setSImg(String sImg) {
        this.sImg = sImg;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }


}
