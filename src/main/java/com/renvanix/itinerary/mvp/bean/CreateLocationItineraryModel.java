/*
 * Mutable request bean for a location entry of an itinerary. Ids and the overday value are
 * Strings, time values are longs, and item and image lists are String arrays, with plain accessors
 * and no checks.
 */
package com.renvanix.itinerary.mvp.bean;

public class CreateLocationItineraryModel {


    /**
     * Null until set.
     */
    private String iLocationId;
    /**
     * sTitle : 标题
     */

    private String sTitle;

    /**
     * getsItemList returns this same array, so a caller that changes its elements changes the
     * model.
     */
    private String[] sItemList;

    /**
     * The time fields are primitive longs, so an unset value reads 0 and cannot be told apart from
     * an explicit 0.
     */
    private long dtTravelDate;

    private long iAboutTime;

    private long dtStartTime;

    private long dtEndTime;

    /**
     * Defaults to 0 when never set.
     */
    private int iLocationType;

    /**
     * Kept as a String like the other id fields, not as a number.
     */
    private String iTravelId;

    private String sLocationName;
    /**
     * sImage : 图片数组
     */

    private String[] sImage;
    /**
     * sRemark : 备注
     */

    private String sRemark;

    /**
     * A String, while the time fields are longs.
     */
    private String iOverDay;

    public String getiLocationId() {
        return iLocationId;
    }

    public void setiLocationId(String iLocationId) {
        this.iLocationId = iLocationId;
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

    public int getiLocationType() {
        return iLocationType;
    }

    public void setiLocationType(int iLocationType) {
        this.iLocationType = iLocationType;
    }

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
    }

    public String getsLocationName() {
        return sLocationName;
    }

    public void setsLocationName(String sLocationName) {
        this.sLocationName = sLocationName;
    }

    public String[] getsImage() {
        return sImage;
    }

    /**
     * Stores the caller's array without copying, so later edits to it show through this model.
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
