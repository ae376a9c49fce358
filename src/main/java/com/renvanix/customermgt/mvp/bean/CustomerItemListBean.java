/*
 * One customer entry for the list screen: id, name, phone, gender, avatar and star value, each
 * with a plain getter and setter.
 */
package com.renvanix.customermgt.mvp.bean;

public class CustomerItemListBean {

    private String iCustomerId;
    private String sCustomerName;
    private String sPhone;
    private int iGender;
    private String sAvatar;
    /**
     * The star value is an int here. switchImportant sends its counterpart as a String, and
     * getCustomerList filters by an int field of the same name.
     */
    private int iImportant;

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

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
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

    public int getiImportant() {
        return iImportant;
    }

    public void setiImportant(int iImportant) {
        this.iImportant = iImportant;
    }
}
