/*
 * Carries one destination entry of an itinerary: id, type code, name, a time range string plus
 * separate start and end time strings, a day offset, a duration number, an image with its count,
 * title, remark and two string arrays. Every accessor stores or returns the field as is; the
 * lengths and ranges in the field notes are not checked, so any value is accepted, and the array
 * getters return the stored arrays themselves, so edits through them change this object.
 */
package com.renvanix.itinerary.mvp.bean;

import java.io.Serializable;

/**
 * 目的地详情
 */
public class LocationInfoBean implements Serializable {
    private String iLocationId; //行事历目的地ID
    private int iLocationType;  //目的地类型：1启程地；2中途地；3目的地；4返程地
    private String sLocationName;  //目的地名称：1-4 最大长度50个字符
    /**
     * A long here but an int in TrafficInfoBean, so copying between the two needs a narrowing cast
     * that can lose the high bits.
     */
    private long iAboutTime;  //所用时间戳：0不显示线条，只能大于0
    private String dtTime;  //时间：时间间隔格式（上限日期/下限日期）
    private String dtStartTime;  //开始时间（时刻型数据）
    private String dtEndTime;  //结束时间（时刻型数据）
    /**
     * Example: starting at 22:00 and ending at 01:30 the following day gives 1, while an entry
     * ending before midnight gives 0.
     */
    private int iOverDay;  //结束第几天：0为当日，1为第二天，2为第三天
    private String sImage;  //地点图片（最大长度256，http或https格式
    /**
     * A String rather than a number, and nothing keeps it equal to the length of sImageList.
     */
    private String sImageCnt;  //图片数量
    private String sTitle;  //标题：最大长度50
    private String sRemark;  //备注：最大长度1000个字符
    private String[] sImageList;
    private String[] sItemList;

    public String[] getsImageList() {
        return sImageList;
    }

    public void setsImageList(String[] sImageList) {
        this.sImageList = sImageList;
    }

    public String[] getsItemList() {
        return sItemList;
    }

    public void setsItemList(String[] sItemList) {
        this.sItemList = sItemList;
    }

    public String getiLocationId() {
        return iLocationId;
    }

    public void setiLocationId(String iLocationId) {
        this.iLocationId = iLocationId;
    }

    public int getiLocationType() {
        return iLocationType;
    }

    public void setiLocationType(int iLocationType) {
        this.iLocationType = iLocationType;
    }

    public String getsLocationName() {
        return sLocationName;
    }

    public void setsLocationName(String sLocationName) {
        this.sLocationName = sLocationName;
    }

    public long getiAboutTime() {
        return iAboutTime;
    }

    public void setiAboutTime(long iAboutTime) {
        this.iAboutTime = iAboutTime;
    }

    public int getiOverDay() {
        return iOverDay;
    }

    public void setiOverDay(int iOverDay) {
        this.iOverDay = iOverDay;
    }

    public String getsImage() {
        return sImage;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
    }

    public String getsImageCnt() {
        return sImageCnt;
    }

    public void setsImageCnt(String sImageCnt) {
        this.sImageCnt = sImageCnt;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getDtTime() {
        return dtTime;
    }

    public void setDtTime(String dtTime) {
        this.dtTime = dtTime;
    }

    public String getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(String dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public String getDtEndTime() {
        return dtEndTime;
    }

    public void setDtEndTime(String dtEndTime) {
        this.dtEndTime = dtEndTime;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }
}
