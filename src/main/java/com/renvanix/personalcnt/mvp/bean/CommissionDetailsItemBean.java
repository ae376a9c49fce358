/*
 * Holds one row of the commission detail list that PersonalApi.getCommissionList returns as a
 * List. Its accessors pass values through unchanged, so String fields stay null when the response
 * omits them.
 */
package com.renvanix.personalcnt.mvp.bean;

/**
 * 佣金详情列表
 */
public class CommissionDetailsItemBean {
    private int iCommissionId;
    private String title;
    private String currency;
    /**
     * The commission amount is a String, so callers must parse it before any arithmetic, and a
     * missing value reaches them as null.
     */
    private String iCommission;
    private int dtCommitTime;
    private String sName;

    public int getiCommissionId() {
        return iCommissionId;
    }

    public void setiCommissionId(int iCommissionId) {
        this.iCommissionId = iCommissionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getICommission() {
        return iCommission;
    }

    public void setICommission(String iCommission) {
        this.iCommission = iCommission;
    }

    public int getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(int dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }
}
