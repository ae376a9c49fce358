/*
 * Carries the full detail of one article. It has the six fields of HistoricalArticleListBean plus
 * the body text, the collected and to-card flags and a card id. It implements Serializable so it
 * can travel as an Intent or Bundle extra. Every field is a String, so serializing it pulls in no
 * other types.
 */
package com.renvanix.cmssdk.mvp.bean;

import java.io.Serializable;

public class HistoryDetailBean implements Serializable{

    private String iNewsId;
    private String sTitle;
    /**
     * Body text: together with isToCard, isCollected and iCardId, one of the four fields this
     * class has beyond HistoricalArticleListBean.
     */
    private String sContent;
    private String iReadCnt;
    private String sWebsite;
    private String sFaceImg;
    private String dtCommitTime;
    /**
     * Yes/no flags kept as Strings. Nothing here parses them, so callers compare their text as
     * received.
     */
    private String isToCard;
    private String isCollected;
    private String iCardId;

    public String getINewsId() {
        return iNewsId;
    }

    public void setINewsId(String iNewsId) {
        this.iNewsId = iNewsId;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public String getIReadCnt() {
        return iReadCnt;
    }

    public void setIReadCnt(String iReadCnt) {
        this.iReadCnt = iReadCnt;
    }

    public String getSWebsite() {
        return sWebsite;
    }

    public void setSWebsite(String sWebsite) {
        this.sWebsite = sWebsite;
    }

    public String getSFaceImg() {
        return sFaceImg;
    }

    public void setSFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public String getIsToCard() {
        return isToCard;
    }

    public void setIsToCard(String isToCard) {
        this.isToCard = isToCard;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public String getICardId() {
        return iCardId;
    }

    public void setICardId(String iCardId) {
        this.iCardId = iCardId;
    }
}
