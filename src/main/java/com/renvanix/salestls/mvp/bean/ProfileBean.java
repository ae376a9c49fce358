/*
 * Holds a profile record made of ids, a customer name, a title and a long setting date. Each
 * member is a plain getter or setter with no checks. A date that is never set reads as 0, and
 * strings that are never set read as null.
 */
package com.renvanix.salestls.mvp.bean;

public class ProfileBean {

    private long dtSettingDate;

    public long getDtSettingDate() {
        return dtSettingDate;
    }

    public void setDtSettingDate(long dtSettingDate) {
        this.dtSettingDate = dtSettingDate;
    }
    /**
     * iTravelId : string
     * iUserId : string
     * iCustomerId : string
     * sCustomerName : string
     * sTitle : 0
     */


    private String iTravelId;
    private String iUserId;
    private String iCustomerId;
    private String sCustomerName;
    /**
     * sTitle is a String, so a numeric title is kept as text; comparing it with a number needs a
     * conversion first.
     */
    private String sTitle;

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getiCustomerId() {
        return iCustomerId;
    }

    public void setiCustomerId(String iCustomerId) {
        this.iCustomerId = iCustomerId;
    }

    public String getsCustomerName() {
        return sCustomerName;
    }

    public void setsCustomerName(String sCustomerName) {
        this.sCustomerName = sCustomerName;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }
}
