/*
 * Holds one available time span as a start int and an end int, both required by the constructor.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

/**
 * Same fields as EditRoomListBean.TimeBean but a distinct type, so values must be copied field by
 * field to move between them.
 */
public class TimeBean {
    private int dtUseAbleStartTime;
    private int dtUseAbleEndTime;

    public TimeBean(int dtUseAbleStartTime, int dtUseAbleEndTime) {
        this.dtUseAbleStartTime = dtUseAbleStartTime;
        this.dtUseAbleEndTime = dtUseAbleEndTime;
    }

    public int getDtUseAbleStartTime() {
        return dtUseAbleStartTime;
    }

    public void setDtUseAbleStartTime(int dtUseAbleStartTime) {
        this.dtUseAbleStartTime = dtUseAbleStartTime;
    }

    public int getDtUseAbleEndTime() {
        return dtUseAbleEndTime;
    }

    public void setDtUseAbleEndTime(int dtUseAbleEndTime) {
        this.dtUseAbleEndTime = dtUseAbleEndTime;
    }
}
