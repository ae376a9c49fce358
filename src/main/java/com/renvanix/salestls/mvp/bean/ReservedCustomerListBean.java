/*
 * Holds one reserved-customer entry: ids, name, gender code, avatar and title, plus three long
 * timestamps for commit, expiry and setting date. Each member is a plain getter or setter, so
 * values are stored as given, with no range or null checks. Unset longs and ints read 0 and unset
 * strings read null.
 */
package com.renvanix.salestls.mvp.bean;

public class ReservedCustomerListBean {

    /**
     * dtCommitTime : 0
     * expiredTimestamp : 0
     * dtSettingDate : 0
     * iTravelId : string
     * iUserId : string
     * iCustomerId : string
     * sCustomerName : string
     * iGender : 0
     * sAvatar : string
     * sTitle : 0
     */
    private long dtCommitTime;

    public long getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(long dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public long getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(long expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    /**
     * expiredTimestamp is a raw long. Deciding whether the entry has expired means comparing it
     * with a current time in the same unit, which this class does not do.
     */
    private long expiredTimestamp;

    public long getDtSettingDate() {
        return dtSettingDate;
    }

    public void setDtSettingDate(long dtSettingDate) {
        this.dtSettingDate = dtSettingDate;
    }

    private long dtSettingDate;
    private String iTravelId;
    private String iUserId;
    private String iCustomerId;
    private String sCustomerName;
    /**
     * iGender is an int code and sTitle is a String. Nothing here maps either one to display text
     * or limits its values.
     */
    private int iGender;
    private String sAvatar;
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

    public int getiGender() {
        return iGender;
    }

    public void setiGender(int iGender) {
        this.iGender = iGender;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }
}
