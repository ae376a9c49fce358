/*
 * Carries the editable fields of a user profile as plain properties with paired getters and
 * setters and no further logic. Apart from the gender, every value is kept as a String, ids
 * included.
 */
package com.renvanix.personalcnt.mvp.bean;

public class ModUserInfoBean {

    /**
     * Held as a String despite its i prefix, so any numeric value travels as text and must be
     * parsed before arithmetic.
     */
    private String iCardZoneNum;
    private String sCardPhone;
    private String sName;
    private String iCompanyId;
    private String iPositionId;
    private String sAddress;
    private String sMail;
    /**
     * The only primitive field. It reads 0 until set, so 0 cannot be told apart from a gender that
     * was never supplied.
     */
    private int iGender;
    private String sAvatar;
    private String sFbAccount;
    private String sWxAccount;
    private String sEnglishName;

    /**
     * Accessor names keep the field's lowercase prefix right after get or set (getiCardZoneNum
     * rather than getICardZoneNum), so code that looks properties up by name must use this
     * spelling.
     */
    public String getiCardZoneNum() {
        return iCardZoneNum;
    }

    public void setiCardZoneNum(String iCardZoneNum) {
        this.iCardZoneNum = iCardZoneNum;
    }

    public String getsCardPhone() {
        return sCardPhone;
    }

    public void setsCardPhone(String sCardPhone) {
        this.sCardPhone = sCardPhone;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getiCompanyId() {
        return iCompanyId;
    }

    public void setiCompanyId(String iCompanyId) {
        this.iCompanyId = iCompanyId;
    }

    public String getiPositionId() {
        return iPositionId;
    }

    public void setiPositionId(String iPositionId) {
        this.iPositionId = iPositionId;
    }

    public String getsAddress() {
        return sAddress;
    }

    public void setsAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getsMail() {
        return sMail;
    }

    public void setsMail(String sMail) {
        this.sMail = sMail;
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

    public String getsFbAccount() {
        return sFbAccount;
    }

    public void setsFbAccount(String sFbAccount) {
        this.sFbAccount = sFbAccount;
    }

    public String getsWxAccount() {
        return sWxAccount;
    }

    public void setsWxAccount(String sWxAccount) {
        this.sWxAccount = sWxAccount;
    }

    public String getsEnglishName() {
        return sEnglishName;
    }

    public void setsEnglishName(String sEnglishName) {
        this.sEnglishName = sEnglishName;
    }
}
