/*
 * Pairs a start and an end value for a time span, both set in the constructor and changeable
 * later.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

public class AddTimeBean {
    private int startTiem;
    private int endTime;

    /**
     * Stores both values as given without comparing them, so an end before the start is accepted.
     */
    public AddTimeBean(int startTiem, int endTime) {
        this.startTiem = startTiem;
        this.endTime = endTime;
    }

    public int getStartTiem() {
        return startTiem;
    }

    public void setStartTiem(int startTiem) {
        this.startTiem = startTiem;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
