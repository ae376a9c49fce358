/*
 * One row of the all-follow-ups list that getAllTraceList returns. It joins a trace's id, status,
 * type, order and time with the customer's id, name, phone, avatar and gender, and adds a
 * selection flag. Ids, order and time are strings, status and gender are ints, and each field has
 * a plain getter and setter.
 */
package com.renvanix.customermgt.mvp.bean;

public class AllTraceListBean {

    /**
     * Primitive int, so a row that never had a status set reads 0.
     */
    private int iTraceStatus;
    private String iTraceId;
    private String iCustomerId;
    private String sTraceType;
    private String iOrder;
    private String dtTraceTime;
    private String sCustomerName;
    private String sPhone;
    private String sAvatar;
    private int iGender;
    /**
     * Defaults to false. Its accessors follow the boolean isX/setX pattern, so JavaBeans-style
     * introspection sees a property named select rather than isSelect.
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

    public String getiTraceId() {
        return iTraceId;
    }

    public void setiTraceId(String iTraceId) {
        this.iTraceId = iTraceId;
    }

    public String getiCustomerId() {
        return iCustomerId;
    }

    public void setiCustomerId(String iCustomerId) {
        this.iCustomerId = iCustomerId;
    }

    public String getsTraceType() {
        return sTraceType;
    }

    public void setsTraceType(String sTraceType) {
        this.sTraceType = sTraceType;
    }

    public String getiOrder() {
        return iOrder;
    }

    public void setiOrder(String iOrder) {
        this.iOrder = iOrder;
    }

    public String getDtTraceTime() {
        return dtTraceTime;
    }

    public void setDtTraceTime(String dtTraceTime) {
        this.dtTraceTime = dtTraceTime;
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

    public int getiTraceStatus() {
        return iTraceStatus;
    }

    public void setiTraceStatus(int iTraceStatus) {
        this.iTraceStatus = iTraceStatus;
    }
}
