/*
 * Holds one isFlish flag; the field is package-private, so this package can also write it without
 * setFlish.
 */
package com.renvanix.common.event;

public class PlayInfoChangeEvent {
    boolean isFlish;

    public PlayInfoChangeEvent(boolean isFlish) {
        this.isFlish = isFlish;
    }

    public boolean isFlish() {
        return isFlish;
    }

    public void setFlish(boolean flish) {
        isFlish = flish;
    }
}
