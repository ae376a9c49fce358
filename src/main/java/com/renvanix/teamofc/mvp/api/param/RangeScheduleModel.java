package com.renvanix.teamofc.mvp.api.param;

/**
 * The month whose marked days are asked for (schedule search, team calendar chart): start and end
 * in seconds.
 */
public class RangeScheduleModel {
    private long dtStartTime;
    private long dtEndTime;

    public long getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public long getDtEndTime() {
        return dtEndTime;
    }

    public void setDtEndTime(long dtEndTime) {
        this.dtEndTime = dtEndTime;
    }
}
