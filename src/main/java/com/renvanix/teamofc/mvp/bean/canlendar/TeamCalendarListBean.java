/*
 * Carries one item of a team calendar list: the team ID, a builder flag, a theme image, and an
 * entry's ID, creator, title, team name, date, time and category. Each accessor reads or writes
 * only its own field. Per the comment below, isBuilder decides how iTeamId is read. iTeamId is a
 * String even though it can come back as 0.
 */
package com.renvanix.teamofc.mvp.bean.canlendar;

public class TeamCalendarListBean {
    /**
     * The comment below treats any value other than 0 as "is builder", so callers should test for
     * != 0, not == 1.
     */
    public int getIsBuilder() {
        return isBuilder;
    }

    public void setIsBuilder(int isBuilder) {
        this.isBuilder = isBuilder;
    }

    /**
     * iTeamId : isBuilder非0时，此参数为设置后的团队ID；isBuilder为0时，此参数为用户加入的第一个团队ID；如未加入任何团队，返回0,
     * isBuilder : 该用户是否为会议创建人，是：非0 否：0
     * sThemeImg : 主题背景图
     * iCalendarId : 自定义创建数据iD
     * iUserId : 创建人ID
     * sTitle : 标题
     * sTeamName : 团队名称
     * dtDate : 日程时间
     * dtTime : 上午or下午
     * iCateId : 日历类型1:工作,2:学习,3:家庭,4:娱乐,5:政治,6:市场7:广告,8:运营,9:产品
     * sCateName : 日历类型名称
     */

    private String iTeamId;
    private int isBuilder;
    private String sThemeImg;
    private String iCalendarId;
    private String iUserId;
    private String sTitle;
    private String sTeamName;
    private long dtDate;
    /**
     * An int here but a long in MonthMatterDetailBean. dtDate is a long in both beans.
     */
    private int dtTime;
    /**
     * Kept as an int, while CategoriesListBean holds its category ID as a String, so lookups
     * between the two need a conversion.
     */
    private int iCateId;
    private String sCateName;

    public String getiTeamId() {
        return iTeamId;
    }

    public void setiTeamId(String iTeamId) {
        this.iTeamId = iTeamId;
    }

    public String getsThemeImg() {
        return sThemeImg;
    }

    public void setsThemeImg(String sThemeImg) {
        this.sThemeImg = sThemeImg;
    }

    public String getiCalendarId() {
        return iCalendarId;
    }

    public void setiCalendarId(String iCalendarId) {
        this.iCalendarId = iCalendarId;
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

    public String getsTeamName() {
        return sTeamName;
    }

    public void setsTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public long getDtDate() {
        return dtDate;
    }

    public void setDtDate(long dtDate) {
        this.dtDate = dtDate;
    }

    public int getDtTime() {
        return dtTime;
    }

    public void setDtTime(int dtTime) {
        this.dtTime = dtTime;
    }

    public int getiCateId() {
        return iCateId;
    }

    public void setiCateId(int iCateId) {
        this.iCateId = iCateId;
    }

    public String getsCateName() {
        return sCateName;
    }

    public void setsCateName(String sCateName) {
        this.sCateName = sCateName;
    }

}
