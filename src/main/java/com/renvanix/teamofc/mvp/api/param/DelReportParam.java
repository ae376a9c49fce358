/*
 * Holds three string values describing a report deletion, each stored and returned unchanged by a
 * plain getter and setter, null included.
 */
package com.renvanix.teamofc.mvp.api.param;

public class DelReportParam {

    /**
     * sReportType : 1
     * sDelType : 1
     * iReportId : 1
     */

    private String sReportType;
    private String sDelType;
    /**
     * iReportId is kept as a String, so an id such as "1" is never parsed or checked here.
     */
    private String iReportId;

    public String getsReportType() {
        return sReportType;
    }

    public void setsReportType(String sReportType) {
        this.sReportType = sReportType;
    }

    public String getsDelType() {
        return sDelType;
    }

    public void setsDelType(String sDelType) {
        this.sDelType = sDelType;
    }

    public String getiReportId() {
        return iReportId;
    }

    public void setiReportId(String iReportId) {
        this.iReportId = iReportId;
    }
}
