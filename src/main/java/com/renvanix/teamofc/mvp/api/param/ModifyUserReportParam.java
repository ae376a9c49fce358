/*
 * Holds replacement report text, plan text and a report id as strings, each stored and returned
 * unchanged, null included.
 */
package com.renvanix.teamofc.mvp.api.param;

public class ModifyUserReportParam {

    /**
     * sReport : xxxxxxxxxxxxxxxxxxxxxxx。
     * sPlan : xxxxxxxxxxxxxxxxxxxxxxxxxx
     * iReportId : 1
     */

    private String sReport;
    private String sPlan;
    /**
     * iReportId is a String, so an id like "1" passes through without parsing; nothing here checks
     * it against an existing report.
     */
    private String iReportId;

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

    public String getiReportId() {
        return iReportId;
    }

    public void setiReportId(String iReportId) {
        this.iReportId = iReportId;
    }
}
