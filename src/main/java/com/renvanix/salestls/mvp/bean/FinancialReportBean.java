/*
 * Collects the profile for one record: identity strings, an int gender, amounts held as strings,
 * one FamilyFormBean, and lists of InsuranceBean and RiskBean. Getters and setters pass values and
 * list references through unchanged. Every object field is therefore null until set, and iGender
 * is 0 until set.
 */
package com.renvanix.salestls.mvp.bean;

import java.util.List;

public class FinancialReportBean {

    private String iRecordId;//会话记录id

    private String iUserId;//客户id

    private String sName;//姓名

    private String sAvatar;//头像

    /**
     * iGender is the only int among these fields; its codes are not defined in this class, and an
     * unset value reads as 0.
     */
    private int iGender;//性别

    private String iAge;//年龄

    private String sMedicalHistory;//疾病史

    private String sProfession;//职业

    /**
     * The income, expense, loan and cost amounts are Strings, so summing them needs parsing:
     * "3000" + "500" concatenates to "3000500" instead of giving 3500.
     */
    private String iPersonalIncome;//个人收入

    private String iFamilyIncome;//家庭收入

    private String iLivingExpense;//生活开销

    private String iLoan;//贷款

    private String iSevereCost;//重疾费用

    /**
     * aFamilyForm is a single object, not a list like aInsurance and aRisk.
     */
    private FamilyFormBean aFamilyForm;//配偶情况以及关注

    /**
     * Both lists are held by reference, and the setters do not copy them, so changes to a passed
     * list appear in this bean.
     */
    private List<InsuranceBean> aInsurance;//是否有社保

    private List<RiskBean> aRisk;//保险购买情况

    public String getiRecordId() {
        return iRecordId;
    }

    public void setiRecordId(String iRecordId) {
        this.iRecordId = iRecordId;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public int getiGender() {
        return iGender;
    }

    public void setiGender(int iGender) {
        this.iGender = iGender;
    }

    public String getiAge() {
        return iAge;
    }

    public void setiAge(String iAge) {
        this.iAge = iAge;
    }

    public String getsMedicalHistory() {
        return sMedicalHistory;
    }

    public void setsMedicalHistory(String sMedicalHistory) {
        this.sMedicalHistory = sMedicalHistory;
    }

    public String getsProfession() {
        return sProfession;
    }

    public void setsProfession(String sProfession) {
        this.sProfession = sProfession;
    }

    public String getiPersonalIncome() {
        return iPersonalIncome;
    }

    public void setiPersonalIncome(String iPersonalIncome) {
        this.iPersonalIncome = iPersonalIncome;
    }

    public String getiFamilyIncome() {
        return iFamilyIncome;
    }

    public void setiFamilyIncome(String iFamilyIncome) {
        this.iFamilyIncome = iFamilyIncome;
    }

    public String getiLivingExpense() {
        return iLivingExpense;
    }

    public void setiLivingExpense(String iLivingExpense) {
        this.iLivingExpense = iLivingExpense;
    }

    public String getiLoan() {
        return iLoan;
    }

    public void setiLoan(String iLoan) {
        this.iLoan = iLoan;
    }

    public String getiSevereCost() {
        return iSevereCost;
    }

    public void setiSevereCost(String iSevereCost) {
        this.iSevereCost = iSevereCost;
    }

    /**
     * Accessors keep the lowercase a prefix, so JavaBeans introspection names this property
     * aFamilyForm.
     */
    public FamilyFormBean getaFamilyForm() {
        return aFamilyForm;
    }

    public void setaFamilyForm(FamilyFormBean aFamilyForm) {
        this.aFamilyForm = aFamilyForm;
    }

    public List<InsuranceBean> getaInsurance() {
        return aInsurance;
    }

    public void setaInsurance(List<InsuranceBean> aInsurance) {
        this.aInsurance = aInsurance;
    }

    public List<RiskBean> getaRisk() {
        return aRisk;
    }

    public void setaRisk(List<RiskBean> aRisk) {
        this.aRisk = aRisk;
    }
}
