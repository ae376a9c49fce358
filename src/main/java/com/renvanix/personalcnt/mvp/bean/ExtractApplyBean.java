/*
 * Holds the data for the commission withdrawal application screen, fetched by
 * PersonalApi.getExtractApplyInfo. It implements Serializable, and every field type it declares
 * (String, int, double) supports Java serialization.
 */
package com.renvanix.personalcnt.mvp.bean;

import java.io.Serializable;

/**
 * 申请提取页面信息
 */
public class ExtractApplyBean implements Serializable {
    private String topTip;
    private String sAddress;
    private String sPhone;
    private String sZoneNum;
    private String bottomTip;
    /**
     * An int status with no defaulting; it reads 0 when the response omits it.
     */
    private int iCashStatus;
    /**
     * The amount is a double here, whereas ExtractDetailsItemBean, ExtractStatusBean and
     * ExtractSuccBean hold iSum as a String, so code moving the sum between them must convert.
     */
    private double iSum;
    private String sName;
    public String getTopTip() {
        return topTip;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    public String getSAddress() {
        return sAddress;
    }

    public void setSAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSZoneNum() {
        return sZoneNum;
    }

    public void setSZoneNum(String sZoneNum) {
        this.sZoneNum = sZoneNum;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public void setBottomTip(String bottomTip) {
        this.bottomTip = bottomTip;
    }

    public int getICashStatus() {
        return iCashStatus;
    }

    public void setICashStatus(int iCashStatus) {
        this.iCashStatus = iCashStatus;
    }

    public double getISum() {
        return iSum;
    }

    public void setISum(double iSum) {
        this.iSum = iSum;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }
}
