/*
 * Mutable holder for an int type and a long dtStartDate; the constructor sets both, and each has a
 * plain getter and setter with no checks.
 */
package com.renvanix.teamofc.mvp.event;

public class MatterChangeEvent {
    private int type;
    private long dtStartDate;

    public MatterChangeEvent(int type, long dtStartDate) {
        this.type = type;
        this.dtStartDate = dtStartDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDtStartDate() {
        return dtStartDate;
    }

    public void setDtStartDate(long dtStartDate) {
        this.dtStartDate = dtStartDate;
    }
}
