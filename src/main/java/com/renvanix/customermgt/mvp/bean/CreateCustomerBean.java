/*
 * Customer profile that the customerDetail call returns. It holds the account and customer ids,
 * sign-up and trace statuses, contact details, birth date, family facts, location, job and income
 * codes, source, avatar and remark. Every field has a plain getter and setter. Only the account-id
 * getter substitutes a value when the field is null.
 */
package com.renvanix.customermgt.mvp.bean;

public class CreateCustomerBean {

    /**
     * Read through getsAccId, which never returns null.
     */
    private String sAccId;
    /**
     * The sign-up and trace statuses are int codes here, while modifySignUpAndTrace sends the same
     * two values as strings, so callers convert between the two.
     */
    private int iSignUpStatus;
    private int iTraceStatus;
    /**
     * Kept as a String, the same form the service's iCustomerId fields take.
     */
    private String iCustomerId;
    private String sPhone;
    private String sCustomerName;
    /**
     * Gender and the other int codes down to iSource are primitives. A bean that was never filled
     * therefore reads 0 for each, and an unset code cannot be told apart from an explicit 0.
     */
    private int iGender;
    private int iRelation;
    /**
     * Birth date is kept as text, and the bean does no parsing or format check.
     */
    private String dtBirth;
    private int iSmoke;
    private int iMarriage;
    /**
     * Plain int count, and nothing here keeps it non-negative.
     */
    private int iChildCnt;
    private String sWxAccount;
    private String sFbAccount;
    /**
     * The location is split into province, city, area and a free-text address, and any of them may
     * be null.
     */
    private String sProvince;
    private String sCity;
    private String sArea;
    private String sAddress;
    private int iJob;
    private int iIndustry;
    private int iSelfIncome;
    private int iFamilyIncome;
    private int iSource;
    private String sAvatar;
    private String sRemark;

    public String getsAccId() {
        // Returns "" when the field is null, so callers can concatenate or compare it without a
        // null check. Every other String getter here returns null as is. Example: on a bean
        // created with new and never set, this returns "" while getsPhone() returns null.
        return sAccId == null? "" : sAccId;
    }

    public void setsAccId(String sAccId) {
        this.sAccId = sAccId;
    }

    public int getiSignUpStatus() {
        return iSignUpStatus;
    }

    public void setiSignUpStatus(int iSignUpStatus) {
        this.iSignUpStatus = iSignUpStatus;
    }

    public int getiTraceStatus() {
        return iTraceStatus;
    }

    public void setiTraceStatus(int iTraceStatus) {
        this.iTraceStatus = iTraceStatus;
    }

    public String getiCustomerId() {
        return iCustomerId;
    }

    public void setiCustomerId(String iCustomerId) {
        this.iCustomerId = iCustomerId;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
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

    public int getiRelation() {
        return iRelation;
    }

    public void setiRelation(int iRelation) {
        this.iRelation = iRelation;
    }

    public String getDtBirth() {
        return dtBirth;
    }

    public void setDtBirth(String dtBirth) {
        this.dtBirth = dtBirth;
    }

    public int getiSmoke() {
        return iSmoke;
    }

    public void setiSmoke(int iSmoke) {
        this.iSmoke = iSmoke;
    }

    public int getiMarriage() {
        return iMarriage;
    }

    public void setiMarriage(int iMarriage) {
        this.iMarriage = iMarriage;
    }

    public int getiChildCnt() {
        return iChildCnt;
    }

    public void setiChildCnt(int iChildCnt) {
        this.iChildCnt = iChildCnt;
    }

    public String getsWxAccount() {
        return sWxAccount;
    }

    public void setsWxAccount(String sWxAccount) {
        this.sWxAccount = sWxAccount;
    }

    public String getsFbAccount() {
        return sFbAccount;
    }

    public void setsFbAccount(String sFbAccount) {
        this.sFbAccount = sFbAccount;
    }

    public String getsProvince() {
        return sProvince;
    }

    public void setsProvince(String sProvince) {
        this.sProvince = sProvince;
    }

    public String getsCity() {
        return sCity;
    }

    public void setsCity(String sCity) {
        this.sCity = sCity;
    }

    public String getsArea() {
        return sArea;
    }

    public void setsArea(String sArea) {
        this.sArea = sArea;
    }

    public String getsAddress() {
        return sAddress;
    }

    public void setsAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public int getiJob() {
        return iJob;
    }

    public void setiJob(int iJob) {
        this.iJob = iJob;
    }

    public int getiIndustry() {
        return iIndustry;
    }

    public void setiIndustry(int iIndustry) {
        this.iIndustry = iIndustry;
    }

    public int getiSelfIncome() {
        return iSelfIncome;
    }

    public void setiSelfIncome(int iSelfIncome) {
        this.iSelfIncome = iSelfIncome;
    }

    public int getiFamilyIncome() {
        return iFamilyIncome;
    }

    public void setiFamilyIncome(int iFamilyIncome) {
        this.iFamilyIncome = iFamilyIncome;
    }

    public int getiSource() {
        return iSource;
    }

    public void setiSource(int iSource) {
        this.iSource = iSource;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }
}
