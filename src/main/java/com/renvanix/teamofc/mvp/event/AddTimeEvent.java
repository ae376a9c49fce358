package com.renvanix.teamofc.mvp.event;

/**
 * A bookable time range of a room as text (start, end).
 */
public class AddTimeEvent {
    private String startTime;
    private String endTime;

    public AddTimeEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
