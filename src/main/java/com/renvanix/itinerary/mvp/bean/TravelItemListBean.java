/*
 * Groups one day of an itinerary detail: a date string, a week-day string, a day number held as
 * text, a long date value, a type code, an item list and a boolean switch, each stored and
 * returned as is.
 */
package com.renvanix.itinerary.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TravelItemListBean implements Serializable {
    private String sDate;
    private String dayNumber;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it alter
     * this object.
     */
    private List<AItemList> aItemList;
    private int iType;
    private String sWeekDate;

    /**
     * For a boolean field isSwitch the bean accessors are isSwitch and setSwitch; the field sits
     * below them and reads false until set.
     */
    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    private boolean isSwitch;

    /**
     * A long, unlike sDate and sWeekDate; nothing here keeps the three in step.
     */
    private long sTravelDate;

    public long getsTravelDate() {
        return sTravelDate;
    }

    public void setsTravelDate(long sTravelDate) {
        this.sTravelDate = sTravelDate;
    }

    public String getsWeekDate() {
        return sWeekDate;
    }

    public void setsWeekDate(String sWeekDate) {
        this.sWeekDate = sWeekDate;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public List<AItemList> getaItemList() {
        return aItemList;
    }

    public void setaItemList(List<AItemList> aItemList) {
        this.aItemList = aItemList;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }
}
