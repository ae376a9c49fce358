/*
 * Holds one career entry: id, company, position, and entry and quit times as longs that stay 0
 * when unset. UserBusinessCardBean keeps a list of these. It implements Serializable with no
 * declared serialVersionUID, so the JVM derives one from the class shape and adding or removing
 * fields changes it.
 */
package com.renvanix.teamofc.mvp.bean.user;

import java.io.Serializable;

public class CareerUserBean implements Serializable {

    private String iCareerId;
    private String sCompany;
    private String sPosition;
    private long dtEntryTime;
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
