/*
 * Describes a team's VIP state: a status, an expiry, the team name and logo, a member count and an
 * iRest value. It is a plain holder with getters and setters and no logic.
 */
package com.renvanix.personalcnt.mvp.bean;

public class TeamVipInfoBean {

    private int iStatus;
    /**
     * The expiry is held as a String, so comparing it with a time needs parsing first.
     */
    private String dtExpireTime;
    private String sTeamName;
    private String sLogoUrl;
    private int iMemberCnt;
    /**
     * A primitive int that reads 0 when not supplied.
     */
    private int iRest;

    public String getSTeamName() {
        return sTeamName;
    }

    public void setSTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public int getIStatus() {
        return iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public String getDtExpireTime() {
        return dtExpireTime;
    }

    public void setDtExpireTime(String dtExpireTime) {
        this.dtExpireTime = dtExpireTime;
    }

    public String getSLogoUrl() {
        return sLogoUrl;
    }

    public void setSLogoUrl(String sLogoUrl) {
        this.sLogoUrl = sLogoUrl;
    }

    public int getIMemberCnt() {
        return iMemberCnt;
    }

    public void setIMemberCnt(int iMemberCnt) {
        this.iMemberCnt = iMemberCnt;
    }

    public int getIRest() {
        return iRest;
    }

    public void setIRest(int iRest) {
        this.iRest = iRest;
    }
}
