/*
 * Collects the fields for a car order request: int codes and counts, address, customer and phone
 * strings, and a remark. It has no constructor logic or validation. Four getters turn a null
 * string into an empty string, so callers can concatenate or serialize those values without null
 * checks.
 */
package com.renvanix.salestls.mvp.bean;

public class CarOrderCreateParme {
    /**
     * None of the int fields has a range check. Because ints default to 0, a 0 cannot be told
     * apart from a field that was never set.
     */
    private int iRent;
    private int iType;
    private int from;
    private int to;
    private int hot;
    private String fromAddress;
    private String toAddress;
    private int time;
    private String sCustomerName;
    private String sPhone;
    private int iMemberCnt;
    private String sRemark;

    public int getiRent() {
        return iRent;
    }

    public void setiRent(int iRent) {
        this.iRent = iRent;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public String getFromAddress() {
        return fromAddress == null ? "" : fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress == null ? "" : toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getsCustomerName() {
        return sCustomerName == null ? "" : sCustomerName;
    }

    public void setsCustomerName(String sCustomerName) {
        this.sCustomerName = sCustomerName;
    }

    public String getsPhone() {
        return sPhone == null ? "" : sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public int getiMemberCnt() {
        return iMemberCnt;
    }

    public void setiMemberCnt(int iMemberCnt) {
        this.iMemberCnt = iMemberCnt;
    }

    /**
     * Unlike the address, customer name and phone getters, this one returns null when no remark
     * was set, so callers must check for it.
     */
    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }
}
