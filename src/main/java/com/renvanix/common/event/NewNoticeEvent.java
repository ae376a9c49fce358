/*
 * Holds a single mold int, settable only through the constructor.
 */
package com.renvanix.common.event;

public class NewNoticeEvent {
    private int mold;

    public NewNoticeEvent(int mold) {
        this.mold = mold;
    }

    public int getMold() {
        return mold;
    }
}
