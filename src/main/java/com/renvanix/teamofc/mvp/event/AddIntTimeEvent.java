package com.renvanix.teamofc.mvp.event;

/**
 * A bookable time range picked for a room (seconds: today's midnight plus the time of day).
 */
public class AddIntTimeEvent {
    private int startTime;
    private int endTime;

    public AddIntTimeEvent(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }
}
