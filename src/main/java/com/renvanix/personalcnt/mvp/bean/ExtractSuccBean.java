/*
 * Holds the reply to a withdrawal request sent by PersonalApi.submitExtract; it is Serializable
 * and its fields match ExtractStatusBean.
 */
package com.renvanix.personalcnt.mvp.bean;

import java.io.Serializable;

/**
 * 申请提取返回信息
 */
public class ExtractSuccBean implements Serializable {
    /**
     * The sum is a String here but a double in ExtractApplyBean, so comparing the requested and
     * returned amounts needs a parse.
     */
    private String iSum;
    private String sName;
    private int iType;
    private int dtSendTime;
    private int iStatus;
    private String sAddress;
    private String sTip;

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

    /**
     * Unlike ExtractStatusBean.getiSum, this returns null when the sum is missing, so code shared
     * between the two beans must handle both.
     */
    public String getISum() {
        return iSum;
    }

    public void setISum(String iSum) {
        this.iSum = iSum;
    }

    public int getIStatus() {
        return iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public int getDtSendTime() {
        return dtSendTime;
    }

    public void setDtSendTime(int dtSendTime) {
        this.dtSendTime = dtSendTime;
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
