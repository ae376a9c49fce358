/*
 * Holds one team member's record as plain fields, each with a getter and setter. Nothing is
 * computed or validated, so whatever a setter receives comes back unchanged from its getter.
 * TMemberNode carries an instance of it as the data of a tree node.
 */
package com.renvanix.teamofc.mvp.bean;

public class MemberBean {
    private long dtJoinTime;
    private int isAssistant;
    private String iUserId;
    private String iJoinedTeamId;
    private String sAvatar;
    private String sRealName;
    /**
     * isAssistant, iMDRTApproved and iBuilder are plain ints with no range check, so any int set
     * is kept, and unset they read 0; iUserId and iJoinedTeamId are Strings despite their prefix.
     */
    private int iMDRTApproved;
    private int iBuilder;
    private String sBuilderTeamName;

    public long getDtJoinTime() {
        return dtJoinTime;
    }

    public void setDtJoinTime(long dtJoinTime) {
        this.dtJoinTime = dtJoinTime;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public void setIsAssistant(int isAssistant) {
        this.isAssistant = isAssistant;
    }

    /**
     * Accessor names here keep the field's lowercase prefix letter after get or set, unlike
     * NewTeamApplyBean.ListBean, which capitalises it (getIUserId).
     */
    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getiJoinedTeamId() {
        return iJoinedTeamId;
    }

    public void setiJoinedTeamId(String iJoinedTeamId) {
        this.iJoinedTeamId = iJoinedTeamId;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public int getiMDRTApproved() {
        return iMDRTApproved;
    }

    public void setiMDRTApproved(int iMDRTApproved) {
        this.iMDRTApproved = iMDRTApproved;
    }

    public int getiBuilder() {
        return iBuilder;
    }

    public void setiBuilder(int iBuilder) {
        this.iBuilder = iBuilder;
    }

    public String getsBuilderTeamName() {
        return sBuilderTeamName;
    }

    public void setsBuilderTeamName(String sBuilderTeamName) {
        this.sBuilderTeamName = sBuilderTeamName;
    }

}
