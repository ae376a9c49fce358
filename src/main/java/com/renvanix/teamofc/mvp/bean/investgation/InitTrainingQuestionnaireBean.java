/*
 * Holds one questionnaire item's title, status, commit time, user id and question id, all as
 * strings, with plain getters and setters and no logic; every getter returns null until its setter
 * runs.
 */
package com.renvanix.teamofc.mvp.bean.investgation;

public class InitTrainingQuestionnaireBean {

    private String sTitle;
    private String iStatus;
    /**
     * Kept as a string, so ordering by commit time depends on the string's format, not on this
     * class.
     */
    private String dtCommitTime;
    private String iUserId;
    private String iQuestionId;

    public String getiQuestionId() {
        return iQuestionId;
    }

    public void setiQuestionId(String iQuestionId) {
        this.iQuestionId = iQuestionId;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getiStatus() {
        return iStatus;
    }

    public void setiStatus(String iStatus) {
        this.iStatus = iStatus;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }
}
