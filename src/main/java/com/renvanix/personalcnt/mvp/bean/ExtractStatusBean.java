/*
 * Holds the withdrawal status fetched by PersonalApi.getCommissionCashDetail for one record id. It
 * has the same fields as ExtractSuccBean but does not implement Serializable.
 */
package com.renvanix.personalcnt.mvp.bean;

/**
 * 佣金提取状态(消息中心)
 */
public class ExtractStatusBean {
    private String iSum;
    private String sName;
    private int iType;
    /**
     * Send time is an int and reads 0 when absent.
     */
    private int dtSendTime;
    private int iStatus;
    private String sAddress;
    private String sTip;

    /**
     * The only null-guarded getter here: a missing sum comes back as "", while sName, sAddress and
     * sTip can still return null.
     */
    public String getiSum() {
        return iSum == null ? "" : iSum;
    }

    public void setiSum(String iSum) {
        this.iSum = iSum;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public int getIType() {
        return iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getDtSendTime() {
        return dtSendTime;
    }

    public void setDtSendTime(int dtSendTime) {
        this.dtSendTime = dtSendTime;
    }

    public int getIStatus() {
        return iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public String getSAddress() {
        return sAddress;
    }

    public void setSAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getSTip() {
        return sTip;
    }

    public void setSTip(String sTip) {
        this.sTip = sTip;
    }
}
