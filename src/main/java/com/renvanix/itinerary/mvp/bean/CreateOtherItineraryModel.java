/*
 * Mutable request bean for an "other" itinerary entry. It has the time and list fields of the
 * location model but no location name or type, and adds an isNext flag. The fields declared after
 * the first methods work like those declared before them.
 */
package com.renvanix.itinerary.mvp.bean;

public class CreateOtherItineraryModel {


    /**
     * Null until set, like every String and array field here.
     */
    private String iOtherId;

    /**
     * The accessors are named isNext and setNext, so bean-style tools read this as a property
     * "next".
     */
    private boolean isNext;

    public boolean isNext() {
        return isNext;
    }

    /**
     * The parameter is next, and assigning it to the field isNext needs no this prefix.
     */
    public void setNext(boolean next) {
        isNext = next;
    }

    public String getiOtherId() {
        return iOtherId;
    }

    public void setiOtherId(String iOtherId) {
        this.iOtherId = iOtherId;
    }

    private String sTitle;

    /**
     * getsItemList and getsImage return the stored arrays themselves, not copies.
     */
    private String[] sItemList;

    /**
     * The long time fields read 0 when never set.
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
     * iTravelId : 旅游id
     */

    private String iTravelId;
    /**
     * sImage : 图片数组
     */

    private String[] sImage;
    /**
     * sRemark : 备注
     */

    private String sRemark;

    /**
     * Stored as a String, unlike the long time fields.
     */
    private String iOverDay;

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

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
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
