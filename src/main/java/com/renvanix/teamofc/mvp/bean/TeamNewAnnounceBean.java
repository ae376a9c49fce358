/*
 * Holds one announcement together with the paging values currentPage and nextPage. Getters for
 * sRealName, sAvatar, isTopping, currentPage and nextPage turn null into an empty string. The
 * others, including the ids, title, content and iRead, return null when unset. sRealName, sAvatar
 * and iRead are not in the listed sample fields.
 */
package com.renvanix.teamofc.mvp.bean;

public class TeamNewAnnounceBean {


    /**
     * iAnnounceId : 1
     * iBuilderId : 1
     * iReadNum : 0
     * iType : string
     * iMemberNum : string
     * sTeamName : string
     * sTitle : string
     * sContent : string
     * dtReleaseTime : 1510291869
     * isTopping : 0
     * currentPage : string
     * nextPage : string
     */

    private String iAnnounceId;
    private String iBuilderId;
    private String sRealName;
    private String sAvatar;
    private int iReadNum;
    private String iMemberNum;
    private String iType;
    private String sTeamName;
    private String sTitle;
    private String sContent;
    private long dtReleaseTime;
    /**
     * isTopping, currentPage, nextPage and iRead are Strings, so callers compare them with equals,
     * for example "0".equals(getIsTopping()), rather than with numeric operators.
     */
    private String isTopping;
    private String currentPage;
    private String nextPage;
    private String iRead;

    public String getsRealName() {
        // Falls back to an empty string, so a caller can display the name without a null check.
        // The setter still accepts null; only reads are defaulted.
        return sRealName == null ? "" : sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getsAvatar() {
        return sAvatar == null ? "" : sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    /**
     * Unlike the defaulted getters, this one returns null when iRead was never set.
     */
    public String getiRead() {
        return iRead;
    }

    public void setiRead(String iRead) {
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

    /**
     * A null isTopping reads as "", which matches no code such as "0", so an equals test against a
     * code is false while the flag is unset.
     */
    public String getIsTopping() {
        return isTopping == null ? "" : isTopping;
    }

    public void setIsTopping(String isTopping) {
        this.isTopping = isTopping;
    }

    public String getCurrentPage() {
        return currentPage == null ? "" : currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * A never-set nextPage reads as an empty string rather than null; currentPage behaves the same
     * way.
     */
    public String getNextPage() {
        return nextPage == null ? "" : nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
