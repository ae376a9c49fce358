/*
 * Plain holder for six fields: sTicketQRCode, sApplyTicket, sTitle, sLocation, sUsername and the
 * long dtStartTime. The accessors only read or write them. It does not implement Serializable, so,
 * unlike the promise beans, it cannot be written with Java serialization.
 */
package com.renvanix.teamofc.mvp.bean.recruit;

public class ApplyTicketBean {

    private String sTicketQRCode;
    private String sApplyTicket;
    private String sTitle;
    /**
     * Primitive long, so an unset start time reads as 0 rather than null.
     */
    private long dtStartTime;
    private String sLocation;
    private String sUsername;

    public String getsTicketQRCode() {
        return sTicketQRCode;
    }

    public void setsTicketQRCode(String sTicketQRCode) {
        this.sTicketQRCode = sTicketQRCode;
    }

    public String getsApplyTicket() {
        return sApplyTicket;
    }

    public void setsApplyTicket(String sApplyTicket) {
        this.sApplyTicket = sApplyTicket;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public long getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public String getsLocation() {
        return sLocation;
    }

    public void setsLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    public String getsUsername() {
        return sUsername;
    }

    public void setsUsername(String sUsername) {
        this.sUsername = sUsername;
    }
}
