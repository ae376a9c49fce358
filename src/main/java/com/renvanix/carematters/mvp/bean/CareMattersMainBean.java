/*
 * Holds one matter as returned by the list endpoint, with a getter and setter for each field so
 * JSON mappers and screens can read and fill it. It implements Serializable, so a whole instance
 * can be passed between components; every field type here is a primitive or a String, which keeps
 * that working.
 */
package com.renvanix.carematters.mvp.bean;

import java.io.Serializable;

public class CareMattersMainBean implements Serializable {

    /**
     * position : 0
     * iMatterId : xxxxx
     * iUserId : xxxxx
     * iTeamId : xxxxx
     * iType : 0
     * teamShare : 0
     * sName : xxxxx
     * sContent : xxxxx
     * sUserName : xxxxx
     */

    private int position;
    /**
     * Ids are strings here, matching the String iMatterId parameters of the API calls.
     */
    private String iMatterId;
    private String iUserId;
    private String iTeamId;
    /**
     * Kept as an int here, while listMatters sends the type as a String field.
     */
    private int iType;
    /**
     * An int flag kept apart from iType; the create model uses a field named isShare instead.
     */
    private int teamShare;
    private String sName;
    private String sContent;
    private String sUserName;
    /**
     * Not listed in the sample above; a long that stays 0 when no value is set.
     */
    private long dtCommitTime;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getiMatterId() {
        return iMatterId;
    }

    public void setiMatterId(String iMatterId) {
        this.iMatterId = iMatterId;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getiTeamId() {
        return iTeamId;
    }

    public void setiTeamId(String iTeamId) {
        this.iTeamId = iTeamId;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public int getTeamShare() {
        return teamShare;
    }

    public void setTeamShare(int teamShare) {
        this.teamShare = teamShare;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public String getsUserName() {
        return sUserName;
    }

    public void setsUserName(String sUserName) {
        this.sUserName = sUserName;
    }

    public long getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(long dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }
}
