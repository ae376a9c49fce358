/*
 * Groups a title, a content string, two id strings, two int fields and a long time value on top of
 * BaseParam, each read and written through a plain getter and setter pair that passes the value
 * through unchanged.
 */
package com.renvanix.teamofc.mvp.api.param;

import com.renvanix.common.entity.bean.BaseParam;

public class CreatePromiseParam extends BaseParam {
    private String sTitle;
    /**
     * Primitive ints default to 0 when never set, so an unset iAttendance or iSchedule cannot be
     * told apart from an explicit 0.
     */
    private int iAttendance;
    private int iSchedule;
    /**
     * Both id fields are single Strings; nothing here splits or joins them, so any list of ids
     * must already be formatted by the caller.
     */
    private String sTeamIdStr;
    private String sUserIdStr;
    private String sContent;
    /**
     * Held as a long, so it reads 0 when unset; the shown code does not fix its unit.
     */
    private long dtScheduleTime;

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public int getiAttendance() {
        return iAttendance;
    }

    public void setiAttendance(int iAttendance) {
        this.iAttendance = iAttendance;
    }

    public int getiSchedule() {
        return iSchedule;
    }

    public void setiSchedule(int iSchedule) {
        this.iSchedule = iSchedule;
    }

    public String getsTeamIdStr() {
        return sTeamIdStr;
    }

    public void setsTeamIdStr(String sTeamIdStr) {
        this.sTeamIdStr = sTeamIdStr;
    }

    public String getsUserIdStr() {
        return sUserIdStr;
    }

    public void setsUserIdStr(String sUserIdStr) {
        this.sUserIdStr = sUserIdStr;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public long getDtScheduleTime() {
        return dtScheduleTime;
    }

    public void setDtScheduleTime(long dtScheduleTime) {
        this.dtScheduleTime = dtScheduleTime;
    }
}
