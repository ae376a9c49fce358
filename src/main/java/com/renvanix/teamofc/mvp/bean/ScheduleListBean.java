/*
 * Holds one schedule entry: id, content, remark, start time, start date, creation time, and the
 * int values iRemindType, iDone, iSetScheduleTime, iHaveRemind and iHaveRemark. isLoction is an
 * extra boolean outside the listed sample fields; callers set it, and it is false by default.
 */
package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID. All fields are Strings or primitives, so an
 * instance serializes without extra handling.
 */
public class ScheduleListBean implements Serializable  {


    /**
     * iScheduleId : string
     * sContent : string
     * sRemark : string
     * dtStartTime : 1510296739274
     * iRemindType : 0
     * iDone : 0
     * iSetScheduleTime : 0
     * iHaveRemind : 0
     * iHaveRemark : 0
     * dtStartDate : 1510296739274
     * dtCreateTime : 1510296739274
     */

    private String iScheduleId;
    private String sContent;
    private String sRemark;
    /**
     * dtStartTime, dtStartDate and dtCreateTime are longs returned exactly as set. This differs
     * from ScheduleSearchBean, whose getDtStartTime scales its value by 1000.
     */
    private long dtStartTime;
    /**
     * The int values are stored without range checks, so any value set is returned unchanged;
     * unset, they read 0.
     */
    private int iRemindType;
    private int iDone;
    private int iSetScheduleTime;
    private int iHaveRemind;
    private int iHaveRemark;
    private long dtStartDate;
    private long dtCreateTime;
    /**
     * Accessors are isLoction and setLoction, so bean introspection sees a property named loction.
     */
    private boolean isLoction;

    public boolean isLoction() {
        return isLoction;
    }

    public void setLoction(boolean loction) {
        isLoction = loction;
    }

    public String getiScheduleId() {
        return iScheduleId;
    }

    public void setiScheduleId(String iScheduleId) {
        this.iScheduleId = iScheduleId;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }

    public int getiRemindType() {
        return iRemindType;
    }

    public void setiRemindType(int iRemindType) {
        this.iRemindType = iRemindType;
    }

    public int getiDone() {
        return iDone;
    }

    public void setiDone(int iDone) {
        this.iDone = iDone;
    }

    public int getiSetScheduleTime() {
        return iSetScheduleTime;
    }

    public void setiSetScheduleTime(int iSetScheduleTime) {
        this.iSetScheduleTime = iSetScheduleTime;
    }

    public int getiHaveRemind() {
        return iHaveRemind;
    }

    public void setiHaveRemind(int iHaveRemind) {
        this.iHaveRemind = iHaveRemind;
    }

    public int getiHaveRemark() {
        return iHaveRemark;
    }

    public void setiHaveRemark(int iHaveRemark) {
        this.iHaveRemark = iHaveRemark;
    }

    public long getDtStartDate() {
        return dtStartDate;
    }

    public void setDtStartDate(long dtStartDate) {
        this.dtStartDate = dtStartDate;
    }

    public long getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public long getDtCreateTime() {
        return dtCreateTime;
    }

    public void setDtCreateTime(long dtCreateTime) {
        this.dtCreateTime = dtCreateTime;
    }


}
