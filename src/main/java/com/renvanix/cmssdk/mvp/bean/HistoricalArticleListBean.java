/*
 * Holds one reading-history row, the element type of the list that fetchHistory returns. It
 * implements MultiItemEntity so a multi-type BaseRecyclerViewAdapter list can hold it. Every data
 * field is a String, including the id, read count and commit time.
 */
package com.renvanix.cmssdk.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoricalArticleListBean implements MultiItemEntity {

    private String iNewsId;
    private String sTitle;
    /**
     * Read count is kept as text, so callers must parse it before comparing or summing.
     */
    private String iReadCnt;
    private String sWebsite;
    private String sFaceImg;
    private String dtCommitTime;

    /**
     * Stays 0 unless setItemType is called. getItemType reports it to the multi-item adapter,
     * which picks the row layout by this value.
     */
    private int itemType;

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

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
