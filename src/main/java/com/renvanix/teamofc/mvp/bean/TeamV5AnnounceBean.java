/*
 * Carries one announcement row: its ID, builder, author name and avatar, read and unread counts,
 * team name, title, summary, pin and manager flags, release time and paging markers. Each accessor
 * reads or writes only its own field, with no checks and no null handling. Most counts and flags
 * are Strings, so a caller has to parse them before doing arithmetic or comparisons. dtReleaseTime
 * is the only int field.
 */
package com.renvanix.teamofc.mvp.bean;

public class TeamV5AnnounceBean {

    /**
     * iAnnounceId : 公告ID
     * sTeamName : 小组名称
     * iReadNum : 已读人数
     * iUnreadNum : 未读人数
     * iRead: 是否是自己已读
     * iMemberNum : 整个团队成员数量
     * sTitle : 标题
     * sContent : 摘要
     * isTopping : 是否置顶
     * dtReleaseTime ：发布时间
     */

    private String iAnnounceId;
    /**
     * The builder ID, real name and avatar do not appear in the field list of the comment above,
     * but they are stored and exposed the same way as the fields that do.
     */
    private String iBuilderId;
    private String sRealName;
    private String sAvatar;
    /**
     * The counts iReadNum, iUnreadNum and iMemberNum are Strings. Summing read and unread, for
     * example "4" plus "6", gives "46" unless each value is parsed to a number first.
     */
    private String iReadNum;
    private String iUnreadNum;
    private String iRead;
    private String iMemberNum;
    private String sTeamName;
    private String sTitle;
    private String sContent;
    /**
     * isTopping and isManager are kept as text, so checks on them must compare Strings, not ints
     * or booleans.
     */
    private String isTopping;
    private String isManager;
    /**
     * An int, so it holds at most 2147483647, and it reads 0 when the value was never set.
     */
    private int dtReleaseTime;
    /**
     * Paging markers are stored on every announcement item instead of on a wrapper around the
     * list, so each item carries its own copy.
     */
    private String  currentPage;
    private String  nextPage;

    public String getIAnnounceId() {
        return iAnnounceId;
    }

    public void setIAnnounceId(String iAnnounceId) {
        this.iAnnounceId = iAnnounceId;
    }

    public String getIBuilderId() {
        return iBuilderId;
    }

    public void setIBuilderId(String iBuilderId) {
        this.iBuilderId = iBuilderId;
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

    public String getIReadNum() {
        return iReadNum;
    }

    public void setIReadNum(String iReadNum) {
        this.iReadNum = iReadNum;
    }

    public String getIUnreadNum() {
        return iUnreadNum;
    }

    public void setIUnreadNum(String iUnreadNum) {
        this.iUnreadNum = iUnreadNum;
    }

    public String getIRead() {
        return iRead;
    }

    public void setIRead(String iRead) {
        this.iRead = iRead;
    }

    public String getIMemberNum() {
        return iMemberNum;
    }

    public void setIMemberNum(String iMemberNum) {
        this.iMemberNum = iMemberNum;
    }

    public String getSTeamName() {
        return sTeamName;
    }

    public void setSTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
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

    public String getIsTopping() {
        return isTopping;
    }

    public void setIsTopping(String isTopping) {
        this.isTopping = isTopping;
    }

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public int getDtReleaseTime() {
        return dtReleaseTime;
    }

    public void setDtReleaseTime(int dtReleaseTime) {
        this.dtReleaseTime = dtReleaseTime;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
