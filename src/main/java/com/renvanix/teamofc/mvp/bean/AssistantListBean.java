/*
 * Holds one assistant entry: a user id, a team id, a display name, an avatar and a commit time,
 * each with a plain getter and setter.
 */
package com.renvanix.teamofc.mvp.bean;

public class AssistantListBean {

    /**
     * iUserId : 61
     * iTeamId : 46
     * sAvatar :
     * dtCommitTime : 0
     */

    private int iUserId;
    private int iTeamId;
    private String sName;
    private String sAvatar;
    /**
     * The commit time is an int here, while CareerDetailsBean keeps its dtCommitTime as a String.
     */
    private int dtCommitTime;

    /**
     * The only constructor sets just the name. iUserId, iTeamId and dtCommitTime start at 0, and
     * sAvatar starts at null, until their setters run.
     */
    public AssistantListBean(String sName) {
        this.sName = sName;
    }

    public int getIUserId() {
        return iUserId;
    }

    public void setIUserId(int iUserId) {
        this.iUserId = iUserId;
    }

    public int getITeamId() {
        return iTeamId;
    }

    public void setITeamId(int iTeamId) {
        this.iTeamId = iTeamId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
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
