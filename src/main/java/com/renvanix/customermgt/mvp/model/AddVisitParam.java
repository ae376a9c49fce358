/*
 * Request payload for creating a visit, turned into JSON by AddVisitModel with Gson. Gson reads
 * the fields rather than the accessors, so renaming a field changes the JSON sent. The long and
 * int fields default to 0 and are written even when never set.
 */
package com.renvanix.customermgt.mvp.model;

public class AddVisitParam {

    private String sContent;
    private long dtStartTime;
    private int iDone;
    private String sRemark;

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public long getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public int getiDone() {
        return iDone;
    }

    public void setiDone(int iDone) {
        this.iDone = iDone;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }
}
