/*
 * Holds four string values for adding a report, with plain getters and setters that store and
 * return each field unchanged, null included.
 */
package com.renvanix.teamofc.mvp.api.param;

public class AddReportParam {

    /**
     * sType : 1
     * sReport : <p>xxxxxxxxxxxxxxxxxxxxxxxxxxx</p><p>xxxxxxxxxxxxxxxxxxxxxxxxxxxxx</p>
     * sPlan : <p>aaaaaaaaaaaaaaaaaaaaa</p>
     * iTeamId : 3
     */

    private String sType;
    /**
     * The sample above shows sReport and sPlan carrying HTML paragraph markup, so these strings
     * can hold markup rather than plain text.
     */
    private String sReport;
    private String sPlan;
    private String iTeamId;

    public String getsType() {
        return sType;
    }

    public void setsType(String sType) {
        this.sType = sType;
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

    public String getiTeamId() {
        return iTeamId;
    }

    public void setiTeamId(String iTeamId) {
        this.iTeamId = iTeamId;
    }
}
