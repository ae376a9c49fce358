/*
 * Extends CreateTravelModel but declares its own private sImage and sTitle and overrides their
 * accessors, so values set through this class never reach the parent's fields of those names; it
 * adds a display date string.
 */
package com.renvanix.itinerary.mvp.bean;

import java.io.Serializable;

/***
 * 已过时请不要用
 */
@Deprecated
public class TravelArrBean extends CreateTravelModel implements Serializable {
    private String sImage;

    @Override
    public String getsImage() {
        return sImage;
    }

    @Override
    public void setsImage(String sImage) {
        this.sImage = sImage;
    }

    private String sTitle;

    @Override
    public String getsTitle() {
        return sTitle;
    }

    @Override
    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    private String dtTravelDate;  // 显示时间

    public String getDtTravelDate() {
        return dtTravelDate;
    }

    public void setDtTravelDate(String dtTravelDate) {
        this.dtTravelDate = dtTravelDate;
    }
}
