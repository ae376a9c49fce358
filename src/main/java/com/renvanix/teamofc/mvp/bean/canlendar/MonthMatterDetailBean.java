/*
 * Carries the detail of one calendar entry: its ID, host ID and name, title, content, team name,
 * creator type, sync flag, date, time and category. Each accessor reads or writes only its own
 * field, with no checks. The coded fields are ints whose meanings are listed in the comment below.
 * An int field that was never set reads 0, which none of those listed codes use.
 */
package com.renvanix.teamofc.mvp.bean.canlendar;

public class MonthMatterDetailBean {
    /**
     * iCalendarId : 日程表唯一标识
     * iUserId : 主持人ID
     * sTitle : 日程标题
     * sContent : 日程内容
     * sRealName : 主持人昵称
     * sTeamName : 所属团队
     * iCreator : 会议创建人类型：1.会议创建人 2.团队发布3.事务日历 4.生日日历5.纪念日日历6.节日日历 7.rongCloud创建（RongCloudListBean使用）
     * iSyncSchedule : 是否同步到日程安排 1:是 2:否（CalendarListBean使用
     * dtDate : 日程时间
     * dtTime : 上午or下午
     * iCateId : 日历类型1:工作,2:学习,3:家庭,4:娱乐,5:政治,6:市场7:广告,8:运营,9:产品
     * sCateName : 日历类型名称
     */
    private String iCalendarId;
    private String iUserId;
    private String sTitle;
    private String sContent;
    private String sRealName;
    private String sTeamName;
    /**
     * Stays 0 when never set, which lies outside the listed codes 1 to 7. A branch over this value
     * needs a default case for that.
     */
    private int iCreator;
    /**
     * The listed values are 1 for yes and 2 for no, so a default of 0 matches neither. A check on
     * "== 2" will not treat 0 as no.
     */
    private int iSyncSchedule;
    /**
     * Date and time are longs here, while TeamCalendarListBean keeps dtTime as an int, so copying
     * between the two beans needs a cast.
     */
    private long dtDate;
    private long dtTime;
    /**
     * Kept as an int here but as a String in CategoriesListBean, so comparing the two needs a
     * conversion, for example 3 against "3".
     */
    private int iCateId;
    private String sCateName;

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

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getsTeamName() {
        return sTeamName;
    }

    public void setsTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public int getiCreator() {
        return iCreator;
    }

    public void setiCreator(int iCreator) {
        this.iCreator = iCreator;
    }

    public int getiSyncSchedule() {
        return iSyncSchedule;
    }

    public void setiSyncSchedule(int iSyncSchedule) {
        this.iSyncSchedule = iSyncSchedule;
    }

    public long getDtDate() {
        return dtDate;
    }

    public void setDtDate(long dtDate) {
        this.dtDate = dtDate;
    }

    public long getDtTime() {
        return dtTime;
    }

    public void setDtTime(long dtTime) {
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
