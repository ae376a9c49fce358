/*
 * Mutable request bean for a traffic entry. It adds a traffic type and start, end and supply
 * strings to the shared title, list, time, image and remark fields, with plain accessors and no
 * validation.
 */
package com.renvanix.itinerary.mvp.bean;

public class CreateTrafficItineraryModel {


    /**
     * iTrafficId : 交通id
     */

    private String iTrafficId;

    /**
     * Null until set, like each String field here.
     */
    private String sTitle;

    /**
     * Its getter returns the stored array itself.
     */
    private String[] sItemList;

    /**
     * Primitive long, so it reads 0 when never set, and the same holds for the other time fields.
     */
    private long dtTravelDate;
    /**
     * iAboutTime : 大概时长
     */

    private long iAboutTime;
    /**
     * dtStartTime : 开始时间
     */

    private long dtStartTime;
    /**
     * dtEndTime : 结束时间
     */

    private long dtEndTime;

    /**
     * Defaults to 0 when never set.
     */
    private int iTrafficType;
    /**
     * iTravelId : 旅游id
     */

    private String iTravelId;
    /**
     * sFrom : 起点名称
     */

    private String sFrom;
    /**
     * sTo : 终点名称
     */

    private String sTo;
    /**
     * sSupply : 交通工具补充
     */

    private String sSupply;
    /**
     * sImage : 图片数组
     */

    private String[] sImage;
    /**
     * sRemark : 备注
     */

    private String sRemark;

    /**
     * Stored as a String, while the time fields are longs.
     */
    private String iOverDay;

    public String getiTrafficId() {
        return iTrafficId;
    }

    public void setiTrafficId(String iTrafficId) {
        this.iTrafficId = iTrafficId;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String[] getsItemList() {
        return sItemList;
    }

    public void setsItemList(String[] sItemList) {
        this.sItemList = sItemList;
    }

    public long getDtTravelDate() {
        return dtTravelDate;
    }

    public void setDtTravelDate(long dtTravelDate) {
        this.dtTravelDate = dtTravelDate;
    }

    public long getiAboutTime() {
        return iAboutTime;
    }

    public void setiAboutTime(long iAboutTime) {
        this.iAboutTime = iAboutTime;
    }

    public long getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public long getDtEndTime() {
        return dtEndTime;
    }

    public void setDtEndTime(long dtEndTime) {
        this.dtEndTime = dtEndTime;
    }

    public int getiTrafficType() {
        return iTrafficType;
    }

    public void setiTrafficType(int iTrafficType) {
        this.iTrafficType = iTrafficType;
    }

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
    }

    public String getsFrom() {
        return sFrom;
    }

    public void setsFrom(String sFrom) {
        this.sFrom = sFrom;
    }

    public String getsTo() {
        return sTo;
    }

    public void setsTo(String sTo) {
        this.sTo = sTo;
    }

    public String getsSupply() {
        return sSupply;
    }

    public void setsSupply(String sSupply) {
        this.sSupply = sSupply;
    }

    public String[] getsImage() {
        return sImage;
    }

    /**
     * Keeps the caller's array reference.
     */
    public void setsImage(String[] sImage) {
        this.sImage = sImage;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }

    public String getiOverDay() {
        return iOverDay;
    }

    public void setiOverDay(String iOverDay) {
        this.iOverDay = iOverDay;
    }
}
