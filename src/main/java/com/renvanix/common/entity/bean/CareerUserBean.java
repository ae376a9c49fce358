/*
 * Serializable career entry with an id, a company, a position, and entry and quit times stored as
 * long values.
 */
package com.renvanix.common.entity.bean;

import java.io.Serializable;

public class CareerUserBean implements Serializable{

    private String iCareerId;
    private String sCompany;
    private String sPosition;
    /**
     * A long that reads 0 when never set; this class does not fix its unit.
     */
    private long dtEntryTime;
    /**
     * Also 0 when unset. Nothing here checks it against dtEntryTime, so a quit time earlier than
     * the entry time is stored as given.
     */
    private long dtQuitTime;

    public String getiCareerId() {
        return iCareerId;
    }

    public void setiCareerId(String iCareerId) {
        this.iCareerId = iCareerId;
    }

    public String getsCompany() {
        return sCompany;
    }

    public void setsCompany(String sCompany) {
        this.sCompany = sCompany;
    }

    public String getsPosition() {
        return sPosition;
    }

    public void setsPosition(String sPosition) {
        this.sPosition = sPosition;
    }

    public long getDtEntryTime() {
        return dtEntryTime;
    }

    public void setDtEntryTime(long dtEntryTime) {
        this.dtEntryTime = dtEntryTime;
    }

    public long getDtQuitTime() {
        return dtQuitTime;
    }

    public void setDtQuitTime(long dtQuitTime) {
        this.dtQuitTime = dtQuitTime;
    }
}
