/*
 * Represents one news search result for a list adapter that picks a row layout per item through
 * MultiItemEntity.getItemType. The IMG and TEXT constants are the item type values, but itemType
 * is only what setItemType stored and is 0 until set. Several getters replace missing text: face
 * image and channel give "" for null, and website gives a single space for null or empty. The
 * other getters return fields as stored.
 */
package com.renvanix.common.entity.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchNewsListBean implements MultiItemEntity {
    public static final int IMG = 1;
    public static final int TEXT = 2;


    private int iNewsId;
    private String sFaceImg;
    private String sTitle;
    private String iReadCnt;
    private String dtCommitTime;
    private String sWebsite;
    private int iTopping;
    private List<String> tags;
    private int itemType;
    private String channel;
    /**
     * Starts at 1, so a bean never passed to setCollectStatus reports 1, not 0.
     */
    private int collectStatus = 1;
    private int dtOrderTime;

    public int getDtOrderTime() {
        return dtOrderTime;
    }

    public void setDtOrderTime(int dtOrderTime) {
        this.dtOrderTime = dtOrderTime;
    }

    public String getiCollectId() {
        return iCollectId;
    }

    public void setiCollectId(String iCollectId) {
        this.iCollectId = iCollectId;
    }

    /**
     * Declared below its accessors; field order has no effect on the getter or setter.
     */
    private String iCollectId;

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }


    public String getsFaceImg() {
        return sFaceImg == null ? "" : sFaceImg;
    }

    public void setsFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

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

    public String getIReadCnt() {
        return iReadCnt;
    }

    public void setIReadCnt(String iReadCnt) {
        this.iReadCnt = iReadCnt;
    }

    public String getSWebsite() {
        // TextUtils.isEmpty treats both null and "" as empty, so either yields " ", and only a
        // non-empty value passes through.
        return TextUtils.isEmpty(sWebsite) ? " " : sWebsite;
    }

    public void setSWebsite(String sWebsite) {
        this.sWebsite = sWebsite;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public int getITopping() {
        return iTopping;
    }

    public void setITopping(int iTopping) {
        this.iTopping = iTopping;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


}
