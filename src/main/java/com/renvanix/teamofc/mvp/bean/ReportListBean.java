/*
 * Carries one report entry as plain fields: id, report and plan text, read flag, title, name,
 * avatar, and commit, order and week-range times as longs. It also keeps isShowTime, which is not
 * among the sample fields listed below and is set by callers.
 */
package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field makes earlier serialized instances unreadable.
 */
public class ReportListBean implements Serializable {


    /**
     * iReportId : string
     * sReport :
     * sPlan :
     * iRead : 0
     * sTitle :
     * dtCommitTime : 1510293068834
     * dtOrderTime : 1510293068834
     * sRealName : string
     * sAvatar : string
     * dtWeekStart : 1510293068834
     * dtWeekEnd : 1510293068834
     */

    private String iReportId;
    private String sReport;
    private String sPlan;
    private int iRead; //	阅读标识，0-未读，1-已读
    private String sTitle;
    /**
     * All five time fields are long, whereas ReportListV5Bean keeps the same names as int. A
     * 13-digit sample such as 1510293068834 is above 2147483647 and fits only in a long.
     */
    private long dtCommitTime;
    private long dtOrderTime;
    private String sRealName;
    private String sAvatar;
    private long dtWeekStart;
    private long dtWeekEnd;

    /**
     * Defaults to false. Its accessors are isShowTime and setShowTime, so JavaBeans introspection
     * sees a property named showTime.
     */
    private boolean isShowTime;

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public String getiReportId() {
        return iReportId;
    }

    public void setiReportId(String iReportId) {
        this.iReportId = iReportId;
    }

    public String getsReport() {
        return sReport;
    }

    public void setsReport(String sReport) {
        this.sReport = sReport;
    }

    public String getsPlan() {
        return sPlan;
    }

    public void setsPlan(String sPlan) {
        this.sPlan = sPlan;
    }

    public int getiRead() {
        return iRead;
    }

    public void setiRead(int iRead) {
        this.iRead = iRead;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public long getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(long dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public long getDtOrderTime() {
        return dtOrderTime;
    }

    public void setDtOrderTime(long dtOrderTime) {
        this.dtOrderTime = dtOrderTime;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public long getDtWeekStart() {
        return dtWeekStart;
    }

    public void setDtWeekStart(long dtWeekStart) {
        this.dtWeekStart = dtWeekStart;
    }

    public long getDtWeekEnd() {
        return dtWeekEnd;
    }

    public void setDtWeekEnd(long dtWeekEnd) {
        this.dtWeekEnd = dtWeekEnd;
    }
}
