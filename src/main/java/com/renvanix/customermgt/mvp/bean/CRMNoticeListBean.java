/*
 * One entry of the reminder list from getCRMNoticeList: notice id, an int notice type and day
 * count, the customer's name, phone, avatar and gender, and a selection flag, each with a plain
 * getter and setter.
 */
package com.renvanix.customermgt.mvp.bean;

public class CRMNoticeListBean {

    /**
     * String id, the same form that getCRMNoticeList and deleteNotice send.
     */
    private String iNoticeId;
    private int iNoticeType;
    /**
     * Primitive, so an entry that was never filled reads 0 days.
     */
    private int iDays;
    private String sCustomerName;
    private String sPhone;
    private String sAvatar;
    private int iGender;
    /**
     * Defaults to false; the accessors are isSelect() and setSelect().
     */
    private boolean isSelect;

    public int getiGender() {
        return iGender;
    }

    public void setiGender(int iGender) {
        this.iGender = iGender;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getiNoticeId() {
        return iNoticeId;
    }

    public void setiNoticeId(String iNoticeId) {
        this.iNoticeId = iNoticeId;
    }

    public int getiNoticeType() {
        return iNoticeType;
    }

    public void setiNoticeType(int iNoticeType) {
        this.iNoticeType = iNoticeType;
    }

    public int getiDays() {
        return iDays;
    }

    public void setiDays(int iDays) {
        this.iDays = iDays;
    }

    public String getsCustomerName() {
        return sCustomerName;
    }

    public void setsCustomerName(String sCustomerName) {
        this.sCustomerName = sCustomerName;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }
}
