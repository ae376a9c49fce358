/*
 * Event object carrying one int mold value, fixed at construction.
 */
package com.renvanix.personalcnt.mvp.event;

public class MoldEvent {

    private int mold;

    public MoldEvent(int mold) {
        this.mold = mold;
    }

    public int getMold() {
        return mold;
    }
}
