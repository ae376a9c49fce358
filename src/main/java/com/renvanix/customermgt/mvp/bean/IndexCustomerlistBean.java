/*
 * Holds one customer row: id, name, age, phone, avatar and three int codes for gender, smoking and
 * trace status, each behind a plain getter and setter.
 */
package com.renvanix.customermgt.mvp.bean;

public class IndexCustomerlistBean {

    /**
     * Despite the i prefix, the id and age are Strings; only the three code fields are ints.
     */
    private String iCustomerId;
    private String sCustomerName;
    /**
     * The int codes read 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int iGender;
    private int iSmoke;
    private int iTraceStatus;
    private String iAge;
    private String sAvatar;
    private String sPhone;

    /**
     * Accessors keep the field's lower-case prefix, so sPhone is reached as getsPhone, not
     * getSPhone.
     */
    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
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

    public int getiSmoke() {
        return iSmoke;
    }

    public void setiSmoke(int iSmoke) {
        this.iSmoke = iSmoke;
    }

    public int getiTraceStatus() {
        return iTraceStatus;
    }

    public void setiTraceStatus(int iTraceStatus) {
        this.iTraceStatus = iTraceStatus;
    }

    public String getiAge() {
        return iAge;
    }

    public void setiAge(String iAge) {
        this.iAge = iAge;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }
}
