/*
 * Customer record holding ids, name, status values, personal and family details, contact accounts,
 * address parts, job and income values, source, relation, avatar, remark and commit time. Every
 * field, numeric-looking ones included, is a String, so values keep their exact text and any
 * comparison or math needs parsing first. Accessors store and return values unchanged, with no
 * checks, defaults or trimming. Unlike the card beans, it does not implement Serializable.
 */
package com.renvanix.common.entity.bean;

public class CustomerDetailsBean {

    /**
     * The class holds this id, iCustomerId and iUserId separately and never links or derives one
     * from another.
     */
    private String iCuId;
    private String iCustomerId;
    private String iUserId;
    private String sCustomerName;
    /**
     * This flag, iSignUpStatus and iTraceStatus are text, so a check must call equals. Using ==
     * compares String references and can fail for equal values.
     */
    private String iImportant;
    private String iSignUpStatus;
    private String iTraceStatus;
    /**
     * A plain String that nothing here builds from other fields.
     */
    private String sOrderKey;
    /**
     * Gender is a String here but an int in CardDetailBean, so a value from one must be converted
     * before comparing with the other.
     */
    private String iGender;
    /**
     * Birth date and iAge are stored apart and neither is computed from the other, so nothing here
     * keeps them consistent.
     */
    private String dtBirth;
    private String iAge;
    private String iSmoke;
    private String iMarriage;
    /**
     * Text, so an absent count stays null rather than the 0 an int field would show.
     */
    private String iChildCnt;
    private String sPhone;
    private String sWxAccount;
    private String sFbAccount;
    /**
     * Province, city, area and street address are set one by one, and no combined address is built
     * here.
     */
    private String sProvince;
    private String sCity;
    private String sArea;
    private String sAddress;
    private String iJob;
    private String iIndustry;
    /**
     * Both incomes are text, so no numeric range or sign is enforced.
     */
    private String iSelfIncome;
    private String iFamilyIncome;
    /**
     * Source and relation are plain text values that this class does not interpret.
     */
    private String iSource;
    private String iRelation;
    private String sAvatar;
    private String sRemark;
    /**
     * A String here, while CardAlbumBean stores its commit time as a long.
     */
    private String dtCommitTime;

    public String getICustomerId() {
        return iCustomerId;
    }

    public void setICustomerId(String iCustomerId) {
        this.iCustomerId = iCustomerId;
    }

    public String getICuId() {
        return iCuId;
    }

    public void setICuId(String iCuId) {
        this.iCuId = iCuId;
    }

    public String getIUserId() {
        return iUserId;
    }

    public void setIUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    /**
     * Returns the phone text exactly as set, with no formatting.
     */
    public String getSPhone() {
        return sPhone;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSOrderKey() {
        return sOrderKey;
    }

    public void setSOrderKey(String sOrderKey) {
        this.sOrderKey = sOrderKey;
    }

    public String getSCustomerName() {
        return sCustomerName;
    }

    public void setSCustomerName(String sCustomerName) {
        this.sCustomerName = sCustomerName;
    }

    public String getIImportant() {
        return iImportant;
    }

    public void setIImportant(String iImportant) {
        this.iImportant = iImportant;
    }

    public String getISignUpStatus() {
        return iSignUpStatus;
    }

    public void setISignUpStatus(String iSignUpStatus) {
        this.iSignUpStatus = iSignUpStatus;
    }

    public String getITraceStatus() {
        return iTraceStatus;
    }

    public void setITraceStatus(String iTraceStatus) {
        this.iTraceStatus = iTraceStatus;
    }

    public String getIGender() {
        return iGender;
    }

    public void setIGender(String iGender) {
        this.iGender = iGender;
    }

    public String getDtBirth() {
        return dtBirth;
    }

    public void setDtBirth(String dtBirth) {
        this.dtBirth = dtBirth;
    }

    public String getIAge() {
        return iAge;
    }

    public void setIAge(String iAge) {
        this.iAge = iAge;
    }

    public String getISmoke() {
        return iSmoke;
    }

    public void setISmoke(String iSmoke) {
        this.iSmoke = iSmoke;
    }

    public String getIMarriage() {
        return iMarriage;
    }

    public void setIMarriage(String iMarriage) {
        this.iMarriage = iMarriage;
    }

    public String getIChildCnt() {
        return iChildCnt;
    }

    public void setIChildCnt(String iChildCnt) {
        this.iChildCnt = iChildCnt;
    }

    public String getSWxAccount() {
        return sWxAccount;
    }

    public void setSWxAccount(String sWxAccount) {
        this.sWxAccount = sWxAccount;
    }

    public String getSFbAccount() {
        return sFbAccount;
    }

    public void setSFbAccount(String sFbAccount) {
        this.sFbAccount = sFbAccount;
    }

    public String getSProvince() {
        return sProvince;
    }

    public void setSProvince(String sProvince) {
        this.sProvince = sProvince;
    }

    public String getSCity() {
        return sCity;
    }

    public void setSCity(String sCity) {
        this.sCity = sCity;
    }

    public String getSArea() {
        return sArea;
    }

    public void setSArea(String sArea) {
        this.sArea = sArea;
    }

    public String getSAddress() {
        return sAddress;
    }

    public void setSAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getIJob() {
        return iJob;
    }

    public void setIJob(String iJob) {
        this.iJob = iJob;
    }

    public String getIIndustry() {
        return iIndustry;
    }

    public void setIIndustry(String iIndustry) {
        this.iIndustry = iIndustry;
    }

    public String getISelfIncome() {
        return iSelfIncome;
    }

    public void setISelfIncome(String iSelfIncome) {
        this.iSelfIncome = iSelfIncome;
    }

    public String getIFamilyIncome() {
        return iFamilyIncome;
    }

    public void setIFamilyIncome(String iFamilyIncome) {
        this.iFamilyIncome = iFamilyIncome;
    }

    public String getISource() {
        return iSource;
    }

    public void setISource(String iSource) {
        this.iSource = iSource;
    }

    public String getIRelation() {
        return iRelation;
    }

    public void setIRelation(String iRelation) {
        this.iRelation = iRelation;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getSRemark() {
        return sRemark;
    }

    public void setSRemark(String sRemark) {
        this.sRemark = sRemark;
    }

    /**
     * Returns the raw text, and null if it was never set.
     */
    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }
}
