/*
 * Describes one itinerary as a list row and as the header of the detail reply: id, title, image,
 * start and end times as longs, a display date string, a day count held as a String, days
 * remaining, a status code and a position slot. Every accessor stores or returns its field
 * unchanged, so nothing here derives remainderDays or iTravelStatus from the two dates; they
 * change only through their setters.
 */
package com.renvanix.itinerary.mvp.bean;

import java.io.Serializable;

public class ItineraryMainBean implements Serializable {
    private String iTravelId;
    private String dtTravelDate; // 显示时间
    private long dtStartDate;  // 开始时间
    private long dtEndDate;  // 结束时间
    private String sTitle;  //标题
    /**
     * A String, unlike remainderDays, so arithmetic on it needs Integer.parseInt first, which
     * throws on null or non-digit text.
     */
    private String iTotalDays; //多少天
    private int remainderDays; //剩下还有多少天
    /**
     * Reads 0 when unset, which matches none of the codes 1 to 5.
     */
    private int iTravelStatus; // status as the list shows it: 1 under way, 2 over, 3 and 4 not started (remainderDays to go), 5 no tag
    private String sImage; //url
    /**
     * Holds whatever index the caller stores with setPosition, 0 until then; no other member here
     * reads it.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDtTravelDate() {
        return dtTravelDate;
    }

    public void setDtTravelDate(String dtTravelDate) {
        this.dtTravelDate = dtTravelDate;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getiTotalDays() {
        return iTotalDays;
    }

    public void setiTotalDays(String iTotalDays) {
        this.iTotalDays = iTotalDays;
    }

    public String getsImage() {
        return sImage;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
    }

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
    }

    public int getRemainderDays() {
        return remainderDays;
    }

    public void setRemainderDays(int remainderDays) {
        this.remainderDays = remainderDays;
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

    public int getiTravelStatus() {
        return iTravelStatus;
    }

    public void setiTravelStatus(int iTravelStatus) {
        this.iTravelStatus = iTravelStatus;
    }
}
