/*
 * Mutable holder pairing a long iDatatime with an int position; the constructor sets both, and
 * each field has a plain getter and setter.
 */
package com.renvanix.teamofc.mvp.event;

public class MatterScrollPositionEvent {
    private long iDatatime;
    private int position;

    public MatterScrollPositionEvent(long iDatatime, int position) {
        this.iDatatime = iDatatime;
        this.position = position;
    }

    public long getiDatatime() {
        return iDatatime;
    }

    public void setiDatatime(long iDatatime) {
        this.iDatatime = iDatatime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
