/*
 * Holds one insurance policy summary, described by the field notes below, plus a boolean select
 * flag. All fields are read and written through plain getters and setters.
 */
package com.renvanix.customermgt.mvp.bean;

public class InsuranceSituationBean {

    /**
     * Kept apart from the policy data and false until setSelect(true). Its accessors are named
     * isSelect and setSelect, following the JavaBean boolean convention.
     */
    private boolean isSelect;
    public boolean isSelect() {
        return isSelect;
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }
    /**
     * iPolicyId : 保单id
     * sInsurant : 被保人姓名
     * iPayType : 缴费方式
     * iCoinType ：币种
     * dtPayDate : 保费缴费时间
     * iPremium : 保费
     * sCompanyName : 保险公司名称
     * sProductionName : 保险产品名称
     */

    private String iPolicyId;
    /**
     * Every policy field is a String, including the premium, pay date, pay type and currency code,
     * so callers must parse them before doing arithmetic or date work.
     */
    private String sInsurant;
    private String iPayType;
    private String iCoinType;
    private String dtPayDate;
    /**
     * As a String, a premium such as "1200.50" keeps its text as given. Comparing premiums as
     * Strings would rank "900" above "1200".
     */
    private String iPremium;
    private String sCompanyName;
    private String sProductionName;

    public String getiPolicyId() {
        return iPolicyId;
    }

    public void setiPolicyId(String iPolicyId) {
        this.iPolicyId = iPolicyId;
    }

    public String getsInsurant() {
        return sInsurant;
    }

    public void setsInsurant(String sInsurant) {
        this.sInsurant = sInsurant;
    }

    public String getiPayType() {
        return iPayType;
    }

    public void setiPayType(String iPayType) {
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

    public String getsCompanyName() {
        return sCompanyName;
    }

    public void setsCompanyName(String sCompanyName) {
        this.sCompanyName = sCompanyName;
    }

    public String getsProductionName() {
        return sProductionName;
    }

    public void setsProductionName(String sProductionName) {
        this.sProductionName = sProductionName;
    }


}
