/*
 * Holds one announcement: id, builder id, read count, type, member count, team name, title,
 * content and release time. It also keeps iRead, which sits outside the listed sample fields.
 * Every getter returns its field as stored, so unset Strings come back null.
 */
package com.renvanix.teamofc.mvp.bean;

public class TeamAnnounceBean {

    /**
     * iAnnounceId : string
     * iBuilderId : string
     * iReadNum : 0
     * iType : string
     * iMemberNum : string
     * sTeamName : string
     * sTitle : string
     * sContent : string
     * dtReleaseTime : 1510291869722
     */

    private String iAnnounceId;
    /**
     * iBuilderId, iType and iMemberNum are Strings and iReadNum is an int. TeamAnnounceV5Bean
     * stores iType as an int, so values moving between the two beans need parsing.
     */
    private String iBuilderId;
    private int iReadNum;
    private String iType;
    private String iMemberNum;
    private String sTeamName;
    private String sTitle;
    private String sContent;
    /**
     * Release time is a long; the 13-digit sample 1510291869722 needs one.
     */
    private long dtReleaseTime;


    /**
     * iRead is an int here, while TeamNewAnnounceBean keeps a field of the same name as a String.
     */
    private int iRead;

    public int getiRead() {
        return iRead;
    }

    public void setiRead(int iRead) {
        this.iRead = iRead;
    }

    public String getiAnnounceId() {
        return iAnnounceId;
    }

    public void setiAnnounceId(String iAnnounceId) {
        this.iAnnounceId = iAnnounceId;
    }

    public String getiBuilderId() {
        return iBuilderId;
    }

    public void setiBuilderId(String iBuilderId) {
        this.iBuilderId = iBuilderId;
    }

    public int getiReadNum() {
        return iReadNum;
    }

    public void setiReadNum(int iReadNum) {
        this.iReadNum = iReadNum;
    }

    public String getiType() {
        return iType;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }

    public String getiMemberNum() {
        return iMemberNum;
    }

    public void setiMemberNum(String iMemberNum) {
        this.iMemberNum = iMemberNum;
    }

    public String getsTeamName() {
        return sTeamName;
    }

    public void setsTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public long getDtReleaseTime() {
        return dtReleaseTime;
    }

    public void setDtReleaseTime(long dtReleaseTime) {
        this.dtReleaseTime = dtReleaseTime;
    }
}
