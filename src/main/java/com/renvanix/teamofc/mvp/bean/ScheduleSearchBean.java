/*
 * Holds one search entry: a start time and an iHaveSchedule int, plus an isLoction flag that
 * callers set.
 */
package com.renvanix.teamofc.mvp.bean;

public class ScheduleSearchBean {


    /**
     * dtStartTime : 1510296739274
     * iHaveSchedule : 0
     */

    private long dtStartTime;
    private int iHaveSchedule;
    private boolean isLoction;

    public boolean isLoction() {
        return isLoction;
    }

    public void setLoction(boolean loction) {
        isLoction = loction;
    }

    public long getDtStartTime() {
        // Scales the stored value by 1000: setDtStartTime(1510296739) makes this return
        // 1510296739000. Passing a getter result back into the setter multiplies it again.
        return dtStartTime * 1000;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public int getiHaveSchedule() {
        return iHaveSchedule;
    }

    public void setiHaveSchedule(int iHaveSchedule) {
        this.iHaveSchedule = iHaveSchedule;
    }
}
