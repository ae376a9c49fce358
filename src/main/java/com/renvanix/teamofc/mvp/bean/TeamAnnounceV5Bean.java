/*
 * Holds one announcement in another shape: int ids, name, avatar, an int type, team name, an int
 * isTopping, title, content, and int release and topping times. Getters return fields unchanged,
 * so unset Strings are null and unset ints are 0.
 */
package com.renvanix.teamofc.mvp.bean;

public class TeamAnnounceV5Bean {


    /**
     * iAnnounceId : 1
     * iUserId : 1
     * sRealName : string
     * sAvatar : string
     * iType : 1
     * sTeamName : string
     * isTopping : 0
     * sTitle : string
     * sContent : string
     * dtReleaseTime : 1510291869
     * dtToppingTime : 1510291869
     */

    private int iAnnounceId;
    /**
     * Both ids are int here, whereas TeamAnnounceBean and TeamNewAnnounceBean keep iAnnounceId as
     * a String.
     */
    private int iUserId;
    private String sRealName;
    private String sAvatar;
    private int iType;
    private String sTeamName;
    /**
     * isTopping is an int here but a String in TeamNewAnnounceBean. A numeric test such as
     * isTopping == 0 written for this bean does not compile against the other.
     */
    private int isTopping;
    private String sTitle;
    private String sContent;
    /**
     * The samples for both times have 10 digits (1510291869), which is within int range, unlike
     * the 13-digit samples in TeamAnnounceBean.
     */
    private int dtReleaseTime;
    private int dtToppingTime;

    public int getIAnnounceId() {
        return iAnnounceId;
    }

    public void setIAnnounceId(int iAnnounceId) {
        this.iAnnounceId = iAnnounceId;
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

    public String getSAvatar() {
        return sAvatar;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public int getIType() {
        return iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public String getSTeamName() {
        return sTeamName;
    }

    public void setSTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public int getIsTopping() {
        return isTopping;
    }

    public void setIsTopping(int isTopping) {
        this.isTopping = isTopping;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public int getDtReleaseTime() {
        return dtReleaseTime;
    }

    public void setDtReleaseTime(int dtReleaseTime) {
        this.dtReleaseTime = dtReleaseTime;
    }

    public int getDtToppingTime() {
        return dtToppingTime;
    }

    public void setDtToppingTime(int dtToppingTime) {
        this.dtToppingTime = dtToppingTime;
    }
}
