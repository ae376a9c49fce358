/*
 * Holds one itinerary's id, title, start and end times and image as plain values, set either all
 * at once through the five-argument constructor or one by one through the setters; no field is
 * checked or derived, so nulls and zero times pass straight through.
 */
package com.renvanix.itinerary.mvp.bean;

public class CreateTravelModel {
    private String iTravelId;  // 行程ID
    private String sTitle;  // 行程标题
    private long dtStartDate;  // 开始时间
    private long dtEndDate;  // 结束时间
    private String sImage;  // 标志图片

    public CreateTravelModel(String iTravelId, String sTitle, long dtStartDate, long dtEndDate, String sImage) {
        this.iTravelId = iTravelId;
        this.sTitle = sTitle;
        this.dtStartDate = dtStartDate;
        this.dtEndDate = dtEndDate;
        this.sImage = sImage;
    }

    /**
     * Leaves the strings null and both times 0; TravelArrBean, which declares no constructor,
     * reaches this one through its implicit super call.
     */
    public CreateTravelModel() {
    }

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public long getDtStartDate() {
        return dtStartDate;
    }

    public void setDtStartDate(long dtStartDate) {
        this.dtStartDate = dtStartDate;
    }

    public long getDtEndDate() {
        return dtEndDate;
    }

    public void setDtEndDate(long dtEndDate) {
        this.dtEndDate = dtEndDate;
    }

    public String getsImage() {
        return sImage;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
    }
}
