/*
 * Holds one reply entry as plain fields with no checks. It keeps ids linking it to an approval and
 * a report, the user's id, name and avatar, the content and a commit time.
 */
package com.renvanix.teamofc.mvp.bean;

public class ReplyListBean {

    /**
     * iApproveId : 1
     * iReportId : 1
     * iUserId : 1
     * sRealName : string
     * sContent : string
     * sAvatar : string
     * dtCommitTime : 1510293068834
     */

    private int iApproveId;
    /**
     * Ids here are int, while ReportListBean keeps iReportId as a String, so a report id taken
     * from one bean must be converted before it is set on the other.
     */
    private int iReportId;
    private int iUserId;
    private String sRealName;
    private String sContent;
    private String sAvatar;
    private int dtCommitTime;

    public int getIApproveId() {
        return iApproveId;
    }

    public void setIApproveId(int iApproveId) {
        this.iApproveId = iApproveId;
    }

    public int getIReportId() {
        return iReportId;
    }

    public void setIReportId(int iReportId) {
        this.iReportId = iReportId;
    }

    public int getIUserId() {
        return iUserId;
    }

    public void setIUserId(int iUserId) {
        this.iUserId = iUserId;
    }

    public String getSRealName() {
        return sRealName;
    }

    public void setSRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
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
}
