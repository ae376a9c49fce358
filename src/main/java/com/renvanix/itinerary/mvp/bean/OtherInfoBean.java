/*
 * Carries one other-type entry of an itinerary with the same title, remark, timing, day offset,
 * image, count and array fields as the destination entry, plus two sort strings and an extra
 * aOtherInfo string. Values pass through the accessors unchanged; the ranges in the field notes
 * are not enforced, unset fields stay null or 0, and the array getters return the stored arrays
 * themselves.
 */
package com.renvanix.itinerary.mvp.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the runtime derives one from the class shape, and
 * adding or removing a field changes it and stops older stored objects from being read back.
 */
public class OtherInfoBean implements Serializable {

    private String iOtherId; //行事历其他ID
    private String sTitle;  //标题：最大长度50
    private String sRemark;  //备注：最大长度1000个字符
    /**
     * A long, as in LocationInfoBean, while TrafficInfoBean keeps this field as an int.
     */
    private long iAboutTime;  //所用时间戳：0不显示线条，只能大于0
    private String dtTime;  //时间：时间间隔格式（上限日期/下限日期）
    private String dtStartTime;  //开始时间（时刻型数据）
    private String dtEndTime;  //结束时间（时刻型数据）
    private int iOverDay;  //结束第几天：0为当日，1为第二天，2为第三天
    private String sImage;  //地点图片（最大长度256，http或https格式
    private String sImageCnt;  //图片数量
    private String[] sImageList;
    private String[] sItemList;
    /**
     * iSortId and iSort are independent strings; setting one leaves the other as it was, and
     * nothing here checks that either holds digits.
     */
    private String iSortId; //sortId

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }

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

    /**
     * Compared as text, "10" orders before "9", so a numeric sort by this value needs a parse
     * first.
     */
    private String iSort; //排序

    public String getiSort() {
        return iSort;
    }

    public void setiSort(String iSort) {
        this.iSort = iSort;
    }

    public String getiSortId() {
        return iSortId;
    }

    public void setiSortId(String iSortId) {
        this.iSortId = iSortId;
    }

    /**
     * Held as one plain String; nothing here parses or checks what it contains.
     */
    private String aOtherInfo;

    public String getaOtherInfo() {
        return aOtherInfo;
    }

    public void setaOtherInfo(String aOtherInfo) {
        this.aOtherInfo = aOtherInfo;
    }

    public String getiOtherId() {
        return iOtherId;
    }

    public void setiOtherId(String iOtherId) {
        this.iOtherId = iOtherId;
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
}
