/*
 * Carries one report entry in a second list shape: ids, type code and type text, report and plan
 * text, read flag, reader role, name, avatar, assistant flag, title and four times. Only
 * getsReportType substitutes a value for null; every other getter returns its field as stored.
 */
package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, as in ReportListBean, so field changes break
 * previously stored instances.
 */
public class ReportListV5Bean implements Serializable {

    /**
     * iReportId : 1
     * sReportType : string
     * sReport : string
     * sPlan : string
     * iRead : 0
     * sRealName : string
     * sAvatar : string
     * dtCommitTime : 1510293068834
     * dtWeekStart : 1510293068834
     * dtWeekEnd : 1510293068834
     * dtOrderTime : 1510293068834
     * isAssistant : 0
     * iReportType : 0
     * readRole : 0
     */

    private int iReportType;
    /**
     * iReportType and readRole are ints and sReportType is a String; nothing in this class ties
     * the numeric type to the text one.
     */
    private int readRole;
    private String iReportId;
    private String sReportType;
    private String sReport;
    private String sPlan;
    private int iRead;
    private String sRealName;
    private String sAvatar;
    /**
     * Time fields are int here, while ReportListBean uses long for the same names, so values
     * cannot be copied between the two beans without a cast.
     */
    private int dtCommitTime;
    private int dtWeekStart;
    private int dtWeekEnd;
    private int dtOrderTime;
    private int isAssistant;
    private String sTitle;   //日报标题

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public int getiReportType() {
        return iReportType;
    }

    public void setiReportType(int iReportType) {
        this.iReportType = iReportType;
    }

    public int getReadRole() {
        return readRole;
    }

    public void setReadRole(int readRole) {
        this.readRole = readRole;
    }

    /**
     * Returns an empty string instead of null, so callers can compare or display the type text
     * without a null check. The setter still stores null as given; only reads are defaulted.
     */
    public String getsReportType() {
        return sReportType == null ? "" : sReportType;
    }

    public void setsReportType(String sReportType) {
        this.sReportType = sReportType;
    }

    /**
     * Accessors mix styles: getIReportId and getSReport capitalise the letter after get, while
     * getiRead and getsTitle keep it lowercase.
     */
    public String getIReportId() {
        return iReportId;
    }

    public void setIReportId(String iReportId) {
        this.iReportId = iReportId;
    }

    public String getSReport() {
        return sReport;
    }

    public void setSReport(String sReport) {
        this.sReport = sReport;
    }

    public String getSPlan() {
        return sPlan;
    }

    public void setSPlan(String sPlan) {
        this.sPlan = sPlan;
    }

    public int getiRead() {
        return iRead;
    }

    public void setiRead(int iRead) {
        this.iRead = iRead;
    }

    public String getSRealName() {
        return sRealName;
    }

    public void setSRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public int getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(int dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public int getDtWeekStart() {
        return dtWeekStart;
    }

    public void setDtWeekStart(int dtWeekStart) {
        this.dtWeekStart = dtWeekStart;
    }

    public int getDtWeekEnd() {
        return dtWeekEnd;
    }

    public void setDtWeekEnd(int dtWeekEnd) {
        this.dtWeekEnd = dtWeekEnd;
    }

    public int getDtOrderTime() {
        return dtOrderTime;
    }

    public void setDtOrderTime(int dtOrderTime) {
        this.dtOrderTime = dtOrderTime;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public void setIsAssistant(int isAssistant) {
        this.isAssistant = isAssistant;
    }
}
