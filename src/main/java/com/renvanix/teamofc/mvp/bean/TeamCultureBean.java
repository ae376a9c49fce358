/*
 * One team culture item: title, content, image, avatar and name strings, read and praise counts,
 * an int isPraise, and a nextPage value carried on each item. isPraise, iPraiseCnt and iReadCnt
 * are the only fields with setters, so only these three can be changed on an object after parsing.
 * Every other field exposes just a getter.
 */
package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class TeamCultureBean implements Serializable {
    private int isPraise;
    private int iPraiseCnt;
    /**
     * Despite the i prefix this is a String, as is iDataNum, so compare ids with equals, not ==.
     */
    private String iCultureId;
    private int iReadCnt;
    private String nextPage;
    private String sTitle;
    private String sContent;
    private String iDataNum;
    private String sFaceImg;
    private String sAvatar;
    private String sName;

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setiPraiseCnt(int iPraiseCnt) {
        this.iPraiseCnt = iPraiseCnt;
    }

    public String getiCultureId() {
        return iCultureId;
    }

    public int getiReadCnt() {
        return iReadCnt;
    }

    public String getNextPage() {
        return nextPage;
    }

    public int getiPraiseCnt() {
        return iPraiseCnt;
    }

    public String getsTitle() {
        return sTitle;
    }

    public String getsContent() {
        return sContent;
    }

    public String getiDataNum() {
        return iDataNum;
    }

    public String getsFaceImg() {
        return sFaceImg;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public String getsName() {
        return sName;
    }

    public void setiReadCnt(int iReadCnt) {
        this.iReadCnt = iReadCnt;
    }
}
