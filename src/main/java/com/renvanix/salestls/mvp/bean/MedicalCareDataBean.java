/*
 * Carries one row of data: a title, an id, two time values and two image strings, each with a
 * matching getter and setter. Every value stays a string exactly as it was set, and nothing is
 * parsed or checked here.
 */
package com.renvanix.salestls.mvp.bean;

/**
 * 保民就医-- 访谈详情--Recy item
 */
public class MedicalCareDataBean {


    private String sTitle;
    private String iMedicalId;
    /**
     * Both time values are raw strings; any ordering or formatting needs parsing by the caller
     * first.
     */
    private String dtUpdateTime;
    private String dtCommitTime;
    /**
     * The original and compressed image strings are stored side by side, and neither is derived
     * from the other here.
     */
    private String sOriginalImg;
    private String sCompressImg;

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getIMedicalId() {
        return iMedicalId;
    }

    public void setIMedicalId(String iMedicalId) {
        this.iMedicalId = iMedicalId;
    }

    public String getDtUpdateTime() {
        return dtUpdateTime;
    }

    public void setDtUpdateTime(String dtUpdateTime) {
        this.dtUpdateTime = dtUpdateTime;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public String getSOriginalImg() {
        return sOriginalImg;
    }

    public void setSOriginalImg(String sOriginalImg) {
        this.sOriginalImg = sOriginalImg;
    }

    public String getSCompressImg() {
        return sCompressImg;
    }

    public void setSCompressImg(String sCompressImg) {
        this.sCompressImg = sCompressImg;
    }


}
