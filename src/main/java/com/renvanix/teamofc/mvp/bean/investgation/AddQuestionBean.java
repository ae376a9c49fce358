/*
 * Carries a question's id, title, status and an action value, all as strings with plain accessors
 * and no validation; each getter returns null until its setter runs.
 */
package com.renvanix.teamofc.mvp.bean.investgation;

public class AddQuestionBean {

    private String iQuestionId;
    private String sTitle;
    private String iStatus;

    /**
     * Free-form string; nothing here restricts its values.
     */
    private String action;


    public String getiQuestionId() {
        return iQuestionId;
    }

    public void setiQuestionId(String iQuestionId) {
        this.iQuestionId = iQuestionId;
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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
