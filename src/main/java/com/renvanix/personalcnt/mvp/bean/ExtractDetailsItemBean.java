/*
 * Holds one row of the withdrawal history list that PersonalApi.getExtractDetailsList returns as a
 * List.
 */
package com.renvanix.personalcnt.mvp.bean;

/**
 * 提取明细列表
 */
public class ExtractDetailsItemBean {

    /**
     * Not set by the constructor, so it stays 0 until setiRecordId is called or the field is
     * filled directly.
     */
    private int iRecordId;
    private String currency;
    private String iSum;
    private int dtCommitTime;
    private int iStatus;

    public int getiRecordId() {
        return iRecordId;
    }

    public void setiRecordId(int iRecordId) {
        this.iRecordId = iRecordId;
    }

    /**
     * The only constructor takes four values; with no no-argument constructor declared, new
     * ExtractDetailsItemBean() does not compile.
     */
    public ExtractDetailsItemBean(String currency, String iSum, int dtCommitTime, int iStatus) {
        this.currency = currency;
        this.iSum = iSum;
        this.dtCommitTime = dtCommitTime;
        this.iStatus = iStatus;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getISum() {
        return iSum;
    }

    public void setISum(String iSum) {
        this.iSum = iSum;
    }

    public int getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(int dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public int getIStatus() {
        return iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }
}
