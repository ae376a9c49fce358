/*
 * Fields of a new insurance policy for one customer: company and product ids, insured person, pay
 * type, currency, pay date and premium, each with a plain getter and setter.
 */
package com.renvanix.customermgt.mvp.bean;

public class CreateInsurancePolicyModel {

    private String iCustomerId;
    private String iCompanyId;
    private String iProductionId;
    private String sInsurant;
    /**
     * The only primitive field, so an unset pay type reads 0 while every other unset field reads
     * null.
     */
    private int iPayType;
    private String iCoinType;
    /**
     * The pay date is plain text with no date check.
     */
    private String dtPayDate;
    /**
     * The premium is held as a String, so it keeps whatever text was set. No numeric parsing or
     * rounding happens here.
     */
    private String iPremium;

    public String getiCustomerId() {
        return iCustomerId;
    }

    public void setiCustomerId(String iCustomerId) {
        this.iCustomerId = iCustomerId;
    }

    public String getiCompanyId() {
        return iCompanyId;
    }

    public void setiCompanyId(String iCompanyId) {
        this.iCompanyId = iCompanyId;
    }

    public String getiProductionId() {
        return iProductionId;
    }

    public void setiProductionId(String iProductionId) {
        this.iProductionId = iProductionId;
    }

    public String getsInsurant() {
        return sInsurant;
    }

    public void setsInsurant(String sInsurant) {
        this.sInsurant = sInsurant;
    }

    public int getiPayType() {
        return iPayType;
    }

    public void setiPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public String getiCoinType() {
        return iCoinType;
    }

    public void setiCoinType(String iCoinType) {
        this.iCoinType = iCoinType;
    }

    public String getDtPayDate() {
        return dtPayDate;
    }

    public void setDtPayDate(String dtPayDate) {
        this.dtPayDate = dtPayDate;
    }

    public String getiPremium() {
        return iPremium;
    }

    public void setiPremium(String iPremium) {
        this.iPremium = iPremium;
    }
}
